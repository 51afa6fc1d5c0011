/*
 * Abstract holder for the views of a checkout detail screen bound to a CheckoutViewModel. A
 * subclass maps the layout and passes the views to the constructor in a fixed order. The
 * constructor keeps most of them in public final fields and leaves binding logic, including
 * setViewModel, to the subclass.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.checkout2.CheckoutViewModel;

public abstract class DetailBindingBase extends ViewDataBinding {

    @NonNull
    public final android.widget.Button backButton;
    @NonNull
    public final android.widget.ImageView logoImage;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText tieVoucher;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout amountLayout;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final com.jaltavo.ew.mysim.android.view.CurrencyTextView primaryAmountText;
    @NonNull
    public final com.jaltavo.ew.mysim.android.view.LinkTextView linkText;
    @NonNull
    public final com.jaltavo.ew.mysim.android.view.CurrencyTextView tvTotal;
    @NonNull
    public final com.jaltavo.ew.mysim.android.view.CurrencyTextView tertiaryAmountText;
    @NonNull
    public final com.jaltavo.ew.mysim.android.view.CurrencyTextView quaternaryAmountText;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout summaryLayout;
    @NonNull
    public final androidx.cardview.widget.CardView summaryCard;
    @NonNull
    public final android.widget.LinearLayout actionRow;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout footerLayout;
    @NonNull
    public final androidx.cardview.widget.CardView footerCard;
    @NonNull
    public final androidx.cardview.widget.CardView extraCard;
    /**
     * Neither final nor assigned in this class, so it starts as null.
     */
    public CheckoutViewModel viewModel;

    /**
     * Arguments are positional, so a subclass must pass views in exactly this order, including
     * ones that are never kept. messageLabel, textView2, infoLabel and gradientView are accepted
     * but not stored.
     */
    public DetailBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button backButton, android.widget.ImageView logoImage, com.google.android.material.textfield.TextInputEditText amountInput
        , com.google.android.material.textfield.TextInputLayout amountLayout, android.widget.TextView titleText
        , android.widget.TextView subtitleText, android.widget.TextView messageLabel, android.widget.TextView textView2
        , com.jaltavo.ew.mysim.android.view.CurrencyTextView primaryAmountText, android.widget.TextView infoLabel
        , com.jaltavo.ew.mysim.android.view.LinkTextView linkText, com.jaltavo.ew.mysim.android.view.CurrencyTextView secondaryAmountText
        , com.jaltavo.ew.mysim.android.view.CurrencyTextView tertiaryAmountText, com.jaltavo.ew.mysim.android.view.CurrencyTextView quaternaryAmountText
        , androidx.constraintlayout.widget.ConstraintLayout summaryLayout, androidx.cardview.widget.CardView summaryCard
        , android.widget.LinearLayout actionRow, android.view.View gradientView, androidx.constraintlayout.widget.ConstraintLayout footerLayout
        , androidx.cardview.widget.CardView footerCard, androidx.cardview.widget.CardView extraCard
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.logoImage = logoImage;
        // The input passed as amountInput is exposed as tieVoucher.
        this.tieVoucher = amountInput;
        this.amountLayout = amountLayout;
        this.titleText = titleText;
        // Stored under a different name: subtitleText becomes tvName.
        this.tvName = subtitleText;
        this.primaryAmountText = primaryAmountText;
        this.linkText = linkText;
        // secondaryAmountText is exposed as tvTotal. Code reading these views must use the field
        // names, not the parameter names.
        this.tvTotal = secondaryAmountText;
        this.tertiaryAmountText = tertiaryAmountText;
        this.quaternaryAmountText = quaternaryAmountText;
        this.summaryLayout = summaryLayout;
        this.summaryCard = summaryCard;
        this.actionRow = actionRow;
        this.footerLayout = footerLayout;
        this.footerCard = footerCard;
        this.extraCard = extraCard;
    }
    /**
     * Implemented by each concrete binding, and the annotation allows a null argument.
     */
    public abstract void setViewModel(@Nullable CheckoutViewModel viewModel);

}
