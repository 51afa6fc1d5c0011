package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ImagePairBinding extends ViewDataBinding {
    /**
     * Change this through setSelected in a subclass.
     */
    public boolean selected;
    // views
    public final ConstraintLayout container;
    public final android.widget.ImageView imageView2;
    public final android.widget.ImageView imageView3;
    public final android.widget.TextView textView3;

    /**
     * container comes last in the parameter list. imageView2 and imageView3 share a type, so
     * swapping them still compiles.
     */
    public ImagePairBinding(Object component, View view, int layout, android.widget.ImageView imageView2,
                            android.widget.ImageView imageView3,
                            android.widget.TextView textView3,
                            ConstraintLayout container) {
        super(component, view, layout);
        this.container = container;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.textView3 = textView3;
    }

    // methods
    public abstract void setSelected(boolean selected);
}
