/*
 * Base for a product card layout that holds final references to the card, the image and three text
 * views, with public description, image, price and title fields next to them. It declares four
 * setters for a subclass to implement.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * View fields are final. The four value fields are mutable values behind the abstract setters.
 * vBackground is passed in but not stored.
 */
public abstract class ProductCardBinding extends ViewDataBinding {

    public final CardView cardView;

    public final ImageView imageView;

    public String description;

    public Drawable image;

    public String price;

    public String title;

    public final TextView descView;

    public final TextView priceView;

    public final TextView titleView;

    public ProductCardBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivProduct, CardView cvProduct, TextView tvPrice, TextView tvTitle, TextView tvDescription, View vBackground) {
        super(_bindingComponent, _root, _localFieldCount);
        // ivProduct goes to imageView and cvProduct to cardView, while the three text views map to
        // priceView, titleView and descView in that order. Passing them in another order would
        // swap labels without any type error, since all three are TextView.
        this.imageView = ivProduct;
        this.cardView = cvProduct;
        this.priceView = tvPrice;
        this.titleView = tvTitle;
        this.descView = tvDescription;
    }
    public abstract void setImage(Drawable imageDrawable);
    public abstract void setTitle(String title);
    public abstract void setPrice(String priceText);
    public abstract void setDescription(String priceText);
}
