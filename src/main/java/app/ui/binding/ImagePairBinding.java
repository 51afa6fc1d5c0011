/*
 * Abstract base binding that keeps final references to a container layout, two images and a label,
 * plus an isSelected flag whose setter a subclass must implement.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ImagePairBinding extends ViewDataBinding {
    public boolean isSelected;
    // views
    public final ConstraintLayout container;
    public final android.widget.ImageView leftImage;
    public final android.widget.ImageView rightImage;
    public final android.widget.TextView label;

    /**
     * The two ImageView parameters are stored by position, imageView2 as leftImage and imageView3
     * as rightImage, so swapping arguments in a subclass swaps the sides.
     */
    public ImagePairBinding(Object component, View view, int layout, android.widget.ImageView imageView2,
                            android.widget.ImageView imageView3,
                            android.widget.TextView textView3,
                            ConstraintLayout container) {
        super(component, view, layout);
        this.container = container;
        this.leftImage = imageView2;
        this.rightImage = imageView3;
        this.label = textView3;
    }

    // methods
    public abstract void setSelected(boolean selected);
}
