/*
 * Abstract base for a product item layout; its constructor takes seven views and forwards only the
 * binding component, the root and the local field count to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ProductItemBinding extends ViewDataBinding {

    public ProductItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivProduct, ImageView ivProductBackground, TextView tvAmount, TextView tvBuy, TextView tvName, TextView tvName2, TextView tvName3) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
