/*
 * Abstract holder that keeps only the retry button as a field.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RetryBindingBase extends ViewDataBinding {

    @NonNull
    public final android.widget.Button retryButton;

    /**
     * imageView, tvContent and tvTitle are part of the argument order but are not stored.
     */
    public RetryBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button retryButton, android.widget.ImageView imageView, android.widget.TextView tvContent
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.retryButton = retryButton;
    }

}
