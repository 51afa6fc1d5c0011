package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * View fields are final. The four m fields are mutable values behind the abstract setters.
 * vBackground is passed in but not stored.
 */
public abstract class ProductCardBinding extends ViewDataBinding {

    public final CardView cvProduct;

    public final ImageView ivProduct;

    public String mDescText;

    public Drawable mImageDrawable;

    public String mPriceText;

    public String mTitleText;

    public final TextView tvDescription;

    public final TextView tvPrice;

    public final TextView tvTitle;

    public ProductCardBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivProduct, CardView cvProduct, TextView tvPrice, TextView tvTitle, TextView tvDescription, View vBackground) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivProduct = ivProduct;
        this.cvProduct = cvProduct;
        this.tvPrice = tvPrice;
        this.tvTitle = tvTitle;
        this.tvDescription = tvDescription;
    }
    /**
     * The image arrives as a Drawable rather than a resource id.
     */
    public abstract void setImage(Drawable imageDrawable);
    public abstract void setTitle(String title);
    public abstract void setPrice(String priceText);
    public abstract void setDescription(String priceText);
}
