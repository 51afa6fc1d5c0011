/*
 * Abstract binding base that adds nothing of its own and only forwards the binding component, root
 * view and observed-field count to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ViewBaseBinding extends ViewDataBinding  {

    public ViewBaseBinding(final Object bindingComponent, final View root, final int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

}
