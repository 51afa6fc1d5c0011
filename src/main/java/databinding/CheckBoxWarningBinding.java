package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the second download step: a warning, a check box and the button it enables. checked
 * starts as null until setChecked assigns it.
 */
public abstract class CheckBoxWarningBinding extends ViewDataBinding {

    public final Button button;
    public final CheckBox checkBox;
    public final TextView tvWarning2;
    public Boolean checked;

    public CheckBoxWarningBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Button button, CheckBox checkBox, TextView tvWarning2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.checkBox = checkBox;
        this.tvWarning2 = tvWarning2;
    }

    public abstract void setChecked(Boolean checked);
}
