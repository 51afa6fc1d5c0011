/*
 * Abstract binding base for a result screen that forwards the binding component, root and
 * observed-field count to ViewDataBinding and exposes the action button as a public final field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ResultBaseBinding extends ViewDataBinding  {

    public final Button actionButton;

    public ResultBaseBinding(final Object bindingComponent, final View root, final int localFieldCount, final Button actionButton, final ImageView imageView, final TextView contentText, final TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
    }

}
