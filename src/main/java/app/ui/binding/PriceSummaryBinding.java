/*
 * Base for a price summary layout that keeps final references to its icon, detail container,
 * price, label and total views, and declares setPrice and setTitle for a subclass to implement.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jaltavo.ew.mysim.android.view.CurrencyTextView;
import com.jaltavo.ew.mysim.android.view.GifLoadingImageView;

/**
 * View fields are final and set once. price and title stay mutable for the setPrice and
 * setTitle implementations. vSeparator is not stored.
 */
public abstract class PriceSummaryBinding extends ViewDataBinding {

    public final GifLoadingImageView productView;

    public final LinearLayout llDetailContainer;

    public String price;

    public String title;

    public final CurrencyTextView priceView;

    public final TextView tvBuy;

    public final TextView titleView;

    public PriceSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount, GifLoadingImageView ivIcon, LinearLayout llContainer, CurrencyTextView tvPrice, TextView tvLabel, TextView tvTotal, ConstraintLayout vSeparator) {
        super(_bindingComponent, _root, _localFieldCount);
        // Parameters land in fields with different names: ivIcon becomes productView, tvLabel
        // becomes tvBuy and tvTotal becomes titleView. Callers must therefore pass views in
        // parameter order, not by field name.
        this.productView = ivIcon;
        this.llDetailContainer = llContainer;
        this.priceView = tvPrice;
        this.tvBuy = tvLabel;
        this.titleView = tvTotal;
    }
    public abstract void setPrice(String PriceText);
    public abstract void setTitle(String TitleText);
}
