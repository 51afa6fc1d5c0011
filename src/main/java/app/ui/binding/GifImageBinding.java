/*
 * Abstract base binding holding one ImageView and an isLoading flag. getLoading() reads the flag
 * directly, while setLoading() is left to subclasses, which store the flag and schedule a rebind.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class GifImageBinding extends ViewDataBinding {
    public boolean isLoading;
    // views
    public final android.widget.ImageView ivGif;

    public GifImageBinding(Object component, View view, int layout, android.widget.ImageView gifImage) {
        super(component, view, layout);
        this.ivGif = gifImage;
    }

    // methods
    public boolean getLoading() {
        return isLoading;
    }

    public abstract void setLoading(boolean loading);
}
