package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ImagePairBinding extends ViewDataBinding {
    /**
     * Change this through setSelected in a subclass.
     */
    public boolean isSelected;
    // views
    public final ConstraintLayout container;
    public final android.widget.ImageView leftImage;
    public final android.widget.ImageView rightImage;
    public final android.widget.TextView label;

    /**
     * container comes last in the parameter list. leftImage and rightImage share a type, so
     * swapping them still compiles.
     */
    public ImagePairBinding(Object component, View view, int layout, android.widget.ImageView leftImage,
                            android.widget.ImageView rightImage,
                            android.widget.TextView label,
                            ConstraintLayout container) {
        super(component, view, layout);
        this.container = container;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.label = label;
    }

    // methods
    public abstract void setSelected(boolean selected);
}
