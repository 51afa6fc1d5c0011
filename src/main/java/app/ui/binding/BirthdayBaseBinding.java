package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jaltavo.ew.mysim.android.view.DrawableTextView;

/**
 * Base type for the birthday field binding. Only the calendar field is stored; tvBirthDay is
 * accepted but not kept.
 */
public abstract class BirthdayBaseBinding extends ViewDataBinding {

    public BirthdayBaseBinding(Object _bindingComponent, View _root, int localFieldCount
            , TextView tvBirthDay
            , DrawableTextView tvCalendar) {
        super(_bindingComponent, _root, localFieldCount);
        this.tvCalendar = tvCalendar;
    }

    public final DrawableTextView tvCalendar;

}
