package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Base type holding an image view and its loading indicator, with no binding variables.
 */
public abstract class DualImageBaseBinding extends ViewDataBinding {

    public DualImageBaseBinding(Object _bindingComponent, View _root, int localFieldCount
            , ImageView ivLoading
            , ImageView ivStart) {
        super(_bindingComponent, _root, localFieldCount);
        this.ivLoading = ivLoading;
        this.ivStart = ivStart;
    }

    public final ImageView ivStart;

    public final ImageView ivLoading;

}
