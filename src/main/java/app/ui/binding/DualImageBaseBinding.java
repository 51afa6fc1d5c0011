package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Base type holding a start and an end image view, with no binding variables.
 */
public abstract class DualImageBaseBinding extends ViewDataBinding {

    public DualImageBaseBinding(Object _bindingComponent, View _root, int localFieldCount
            , ImageView ivEnd
            , ImageView ivStart) {
        super(_bindingComponent, _root, localFieldCount);
        this.ivEnd = ivEnd;
        this.ivStart = ivStart;
    }

    public final ImageView ivStart;

    public final ImageView ivEnd;

}
