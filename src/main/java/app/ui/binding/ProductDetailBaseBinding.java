/*
 * Declares the views of a product detail screen, including price, quantity stepper, address and
 * purchase button, along with the checkout view model they show. The abstract setViewModel is left
 * to subclasses.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.checkout2.CheckoutViewModel;

import com.jaltavo.ew.mysim.android.view.CurrencyTextView;
import com.jaltavo.ew.mysim.android.view.GifLoadingImageView;

public abstract class ProductDetailBaseBinding extends ViewDataBinding {

    public ProductDetailBaseBinding(Object _bindingComponent, View _root, int localFieldCount
            , Button btnPurchase
            , GifLoadingImageView ivProduct
            , TextView tvDescription
            , TextView tvDescriptionLabel
            , TextView tvInfo
            , TextView tvInfoLabel
            , TextView tvProductName
            , TextView tvPackage
            , TextView tvPackageLabel
            , TextView tvPlus
            , CurrencyTextView tvPrice
            , TextView tvPriceLabel
            , TextView tvQty
            , TextView tvQtyHint
            , TextView tvMinus
            , TextView tvAddress
            , TextView tvAddressLabel
            , ConstraintLayout vBottomInfoGroup) {
        // Eighteen views are passed in but only thirteen are kept. tvInfoLabel, tvPackageLabel,
        // tvPriceLabel, tvQtyHint and vBottomInfoGroup are not stored.
        super(_bindingComponent, _root, localFieldCount);
        this.btnPurchase = btnPurchase;
        this.ivProduct = ivProduct;
        this.tvDescription = tvDescription;
        this.tvDescriptionLabel = tvDescriptionLabel;
        this.tvInfo = tvInfo;
        this.tvProductName = tvProductName;
        this.tvPackage = tvPackage;
        this.tvPlus = tvPlus;
        this.tvPrice = tvPrice;
        this.tvQty = tvQty;
        this.tvMinus = tvMinus;
        this.tvAddress = tvAddress;
        this.tvAddressLabel = tvAddressLabel;
    }

    public final Button btnPurchase;

    public final TextView tvProductName;

    public final TextView tvPackage;

    /**
     * tvPlus, tvQty and tvMinus form the quantity stepper. ProductDetailBinding enables the two
     * outer views by quantity limits and uses their clicks to change the quantity.
     */
    public final TextView tvPlus;

    public final TextView tvQty;

    public final TextView tvMinus;

    /**
     * ProductDetailBinding gives tvAddress and tvAddressLabel the same visibility flag, which
     * depends on whether a selected address exists.
     */
    public final TextView tvAddress;

    public final TextView tvAddressLabel;

    public final TextView tvInfo;

    public final CurrencyTextView tvPrice;

    public final GifLoadingImageView ivProduct;

    public final TextView tvDescription;

    public final TextView tvDescriptionLabel;
    /**
     * The view model.
     */
    public CheckoutViewModel mViewModel;

    public abstract void setViewModel(CheckoutViewModel ViewModel);

}
