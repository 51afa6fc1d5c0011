/*
 * Abstract holder for the main layout: two FrameLayouts, the included title bar binding, and the
 * two boolean variables the subclass binds.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class MainBindingBase extends ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout contentFrame;
    @NonNull
    public final android.widget.FrameLayout fullScreenLoadingFrame;
    @NonNull
    public final app.ui.binding.ImagePairBinding titleBar;
    /**
     * Plain fields written by the subclass setters, and both start false.
     */
    public boolean fullScreenLoading;
    public boolean loading;

    public MainBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout contentFrame, android.widget.FrameLayout fullScreenLoadingFrame
        , app.ui.binding.ImagePairBinding titleBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentFrame = contentFrame;
        this.fullScreenLoadingFrame = fullScreenLoadingFrame;
        this.titleBar = titleBar;
    }
    public abstract void setLoading(boolean loading);

    public abstract void setFullScreenLoading(boolean fullScreenLoading);

}
