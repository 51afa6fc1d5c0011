package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jaltavo.ew.mysim.android.view.CurrencyTextView;
import com.jaltavo.ew.mysim.android.view.GifLoadingImageView;

/**
 * View fields are final and set once. mPriceText and mTitleText stay mutable for the setPrice and
 * setTitle implementations. vSeparator is not stored.
 */
public abstract class PriceSummaryBinding extends ViewDataBinding {

    public final GifLoadingImageView ivIcon;

    public final LinearLayout llContainer;

    public String mPriceText;

    public String mTitleText;

    public final CurrencyTextView tvPrice;

    public final TextView tvLabel;

    public final TextView tvTotal;

    public PriceSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount, GifLoadingImageView ivIcon, LinearLayout llContainer, CurrencyTextView tvPrice, TextView tvLabel, TextView tvTotal, ConstraintLayout vSeparator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.llContainer = llContainer;
        this.tvPrice = tvPrice;
        this.tvLabel = tvLabel;
        this.tvTotal = tvTotal;
    }
    /**
     * The price arrives as a ready string, not a number.
     */
    public abstract void setPrice(String PriceText);
    public abstract void setTitle(String TitleText);
}
