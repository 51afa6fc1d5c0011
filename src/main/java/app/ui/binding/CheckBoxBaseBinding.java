/*
 * Abstract binding base that exposes a button and a check box as public final fields and holds a
 * mutable checked value, whose setter is left for the subclass to implement along with any rebind
 * it needs.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CheckBoxBaseBinding extends ViewDataBinding  {

    public final Button button;
    public final CheckBox checkBox;
    public Boolean checked;

    public CheckBoxBaseBinding(final Object bindingComponent, final View root, final int localFieldCount, final Button button, final CheckBox checkBox, final CardView firstCard, final CardView secondCard, final ImageView imageView) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.checkBox = checkBox;
    }

    public abstract void setChecked(Boolean checked);
}
