/*
 * Drives the checkout summary screen from eight LiveData values of CheckoutViewModel: summary,
 * total price, voucher amount, tax amount, totalIsZero, voucherApplied, voucher message and price.
 * Each value has its own dirty bit, 0x1 for summary through 0x80 for price, while setViewModel
 * sets 0x100 and invalidateAll sets 0x200. onFieldChange routes an observer callback by local
 * field id to a handler that ORs in that value's bit and returns true. executeBindings then reads
 * and applies only the groups whose mask matches, each mask being the value's bit plus 0x300, so a
 * new view model or a full refresh touches every view.
 */
package app.ui.binding;

import android.os.Build;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.checkout2.CheckoutViewModel;
import adapters.TextBindingAdapter;
import app.ui.adapter.BindingAdapters;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jaltavo.ew.mysim.android.R;
import com.jaltavo.ew.mysim.android.view.CurrencyTextView;
import com.jaltavo.ew.mysim.android.view.LinkTextView;

public class PaymentMethodBinding extends DetailBindingBase {

    public static final SparseIntArray viewIndexMap;

    static  {
        // Slot 0 is the root and slots 1 to 11 are not in this map, so mapBindings fills them from
        // views tagged in the layout; the ids here take 12 to 22, below the array size of 23.
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.tvName, 12);
        viewIndexMap.put(R.id.tvTaxExclLabel, 13);
        viewIndexMap.put(R.id.tieVoucher, 14);
        viewIndexMap.put(R.id.ivDelete, 15);
        viewIndexMap.put(R.id.vDivider, 16);
        viewIndexMap.put(R.id.tvPaymentMethod, 17);
        viewIndexMap.put(R.id.vCreditCard, 18);
        viewIndexMap.put(R.id.tvOr, 19);
        viewIndexMap.put(R.id.vPaypal, 20);
        viewIndexMap.put(R.id.btnContinue, 21);
        viewIndexMap.put(R.id.tvTerm, 22);
    }

    /**
     * Bit n stands for the LiveData at local field n (0 to 7), with 0x100 for the view model and
     * 0x200 for a full refresh.
     */
    public long dirtyFlags;

    /**
     * Shows the voucher message text, set in the 0x340 group of executeBindings.
     */
    public final TextView tvTaxAmount;

    public PaymentMethodBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, null, viewIndexMap));
    }

    private PaymentMethodBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Observed-field count 8, one for each LiveData local field id 0 to 7 used in
        // executeBindings.
        super(bindingComponent, root, 8, (Button) bindings[21], (ImageView) bindings[15], (TextInputEditText) bindings[14], (TextInputLayout) bindings[6], (TextView) bindings[1], (TextView) bindings[12], (TextView) bindings[19], (TextView) bindings[17], (CurrencyTextView) bindings[2], (TextView) bindings[13], (LinkTextView) bindings[22], (CurrencyTextView) bindings[5], (CurrencyTextView) bindings[3], (CurrencyTextView) bindings[4], (ConstraintLayout) bindings[11], (CardView) bindings[18], (LinearLayout) bindings[8], (View) bindings[16], (ConstraintLayout) bindings[10], (CardView) bindings[20], (CardView) bindings[7]);
        this.dirtyFlags = -1;
        final ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        // Kept by this subclass rather than the base class; its binding tag is cleared next.
        this.tvTaxAmount = (TextView) bindings[9];
        this.tvTaxAmount.setTag(null);
        this.amountLayout.setTag(null);
        this.titleText.setTag(null);
        this.primaryAmountText.setTag(null);
        this.tvTotal.setTag(null);
        this.tertiaryAmountText.setTag(null);
        this.quaternaryAmountText.setTag(null);
        this.summaryLayout.setTag(null);
        this.actionRow.setTag(null);
        this.footerLayout.setTag(null);
        this.extraCard.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        boolean voucherApplied;
        String summary;
        String totalPrice;
        String tertiaryAmount;
        String quaternaryAmount;
        boolean tertiaryVisibility;
        boolean tertiaryVisibility2;
        float tvTaxAmountAlpha;
        boolean voucherNotApplied;
        long dirtyFlags;
        boolean tvTaxAmountEnabled;
        String voucherMessage;
        String primaryAmount;
        // Takes and resets the flags under the lock, so a change that arrives mid-pass sets a new
        // bit and schedules another pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        CheckoutViewModel viewModel = this.viewModel;
        // 0x3FF is the union of every group mask; if none matches, all locals take the defaults in
        // the else branch and no view is touched, since every apply step below tests the same
        // masks.
        if((dirtyFlags & 0x3FF) != 0L) {
            if((dirtyFlags & 0x301) != 0L) {
                // Each group re-registers its LiveData under a fixed local field id so the
                // observer follows the current view model; a null view model registers null and
                // yields a null value.
                LiveData<String> summaryLiveData = viewModel == null ? null : viewModel.summary;
                this.updateLiveDataRegistration(0, summaryLiveData);
                summary = summaryLiveData == null ? null : summaryLiveData.getValue();
            }
            else {
                summary = null;
            }

            if((dirtyFlags & 0x302) != 0L) {
                LiveData<String> totalPriceLiveData = viewModel == null ? null : viewModel.totalPrice;
                this.updateLiveDataRegistration(1, totalPriceLiveData);
                totalPrice = totalPriceLiveData == null ? null : totalPriceLiveData.getValue();
            }
            else {
                totalPrice = null;
            }

            if((dirtyFlags & 0x304) != 0L) {
                LiveData<String> voucherAmountLiveData = viewModel == null ? null : viewModel.voucherAmount;
                this.updateLiveDataRegistration(2, voucherAmountLiveData);
                quaternaryAmount = voucherAmountLiveData == null ? null : voucherAmountLiveData.getValue();
            }
            else {
                quaternaryAmount = null;
            }

            if((dirtyFlags & 0x308) != 0L) {
                LiveData<String> taxAmountLiveData = viewModel == null ? null : viewModel.taxAmount;
                this.updateLiveDataRegistration(3, taxAmountLiveData);
                tertiaryAmount = taxAmountLiveData == null ? null : taxAmountLiveData.getValue();
            }
            else {
                tertiaryAmount = null;
            }

            if((dirtyFlags & 0x310) != 0L) {
                // totalIsZero feeds tertiaryVisibility and its negation tertiaryVisibility2; a
                // null value unboxes to false, giving tertiaryVisibility2 true.
                LiveData<Boolean> tertiaryVisibilityLiveData = viewModel == null ? null : viewModel.totalIsZero;
                this.updateLiveDataRegistration(4, tertiaryVisibilityLiveData);
                tertiaryVisibility = ViewDataBinding.safeUnbox((tertiaryVisibilityLiveData == null ? null : tertiaryVisibilityLiveData.getValue()));
                tertiaryVisibility2 = ViewDataBinding.safeUnbox(!tertiaryVisibility);
            }
            else {
                tertiaryVisibility = false;
                tertiaryVisibility2 = false;
            }

            if((dirtyFlags & 0x320) != 0L) {
                LiveData<Boolean> voucherVisibilityLiveData = viewModel == null ? null : viewModel.voucherApplied;
                this.updateLiveDataRegistration(5, voucherVisibilityLiveData);
                voucherApplied = ViewDataBinding.safeUnbox((voucherVisibilityLiveData == null ? null : voucherVisibilityLiveData.getValue()));
                // A null voucherApplied counts as false, which makes voucherNotApplied true.
                voucherNotApplied = ViewDataBinding.safeUnbox(!voucherApplied);
            }
            else {
                voucherApplied = false;
                voucherNotApplied = false;
            }

            if((dirtyFlags & 0x340) != 0L) {
                LiveData<String> voucherMessageLiveData = viewModel == null ? null : viewModel.voucherMessage;
                this.updateLiveDataRegistration(6, voucherMessageLiveData);
                voucherMessage = voucherMessageLiveData == null ? null : voucherMessageLiveData.getValue();
                // TextUtils.isEmpty is true for both null and an empty string, so a missing
                // message counts as empty.
                boolean voucherMessageEmpty = TextUtils.isEmpty(voucherMessage);
                if((dirtyFlags & 0x340) != 0L) {
                    dirtyFlags |= (voucherMessageEmpty ? 2048 : 1024);
                }

                tvTaxAmountEnabled = !voucherMessageEmpty;
                // Example: an empty message gives enabled false and alpha 0.4, so extraCard is
                // disabled and dimmed; any non-empty message gives enabled true and alpha 1.
                tvTaxAmountAlpha = voucherMessageEmpty ? 0.4f : 1f;
            }
            else {
                voucherMessage = null;
                tvTaxAmountEnabled = false;
                // Default for the other paths; never applied, because the step that sets alpha
                // runs only under the same 0x340 mask.
                tvTaxAmountAlpha = 0f;
            }

            if((dirtyFlags & 0x380) != 0L) {
                LiveData<String> primaryAmountLiveData = viewModel == null ? null : viewModel.price;
                this.updateLiveDataRegistration(7, primaryAmountLiveData);
                primaryAmount = primaryAmountLiveData == null ? null : primaryAmountLiveData.getValue();
            }
            else {
                primaryAmount = null;
            }
        }
        else {
            // Defaults for a pass with no matching bit; none of them reaches a view.
            voucherMessage = null;
            tvTaxAmountEnabled = false;
            tertiaryVisibility = false;
            voucherApplied = false;
            tvTaxAmountAlpha = 0f;
            summary = null;
            totalPrice = null;
            tertiaryAmount = null;
            quaternaryAmount = null;
            voucherNotApplied = false;
            primaryAmount = null;
            tertiaryVisibility2 = false;
        }

        // Example: with flags 0x40 after a message change, this block and no other runs;
        // tvTaxAmount gets the message and extraCard its enabled state and alpha.
        if((0x340 & dirtyFlags) != 0L) {
            TextBindingAdapter.setText(this.tvTaxAmount, voucherMessage);
            this.extraCard.setEnabled(tvTaxAmountEnabled);
            // View.setAlpha exists only from API level 11, hence the version check.
            if(Build.VERSION.SDK_INT >= 11) {
                this.extraCard.setAlpha(tvTaxAmountAlpha);
            }
        }

        // voucherApplied splits the views: amountLayout and extraCard receive voucherNotApplied,
        // while actionRow receives voucherApplied, so the two sides always get opposite values.
        if((0x320 & dirtyFlags) != 0L) {
            BindingAdapters.setVisible(this.amountLayout, voucherNotApplied);
            BindingAdapters.setVisible(this.actionRow, voucherApplied);
            BindingAdapters.setVisible(this.extraCard, voucherNotApplied);
        }

        if((0x301 & dirtyFlags) != 0L) {
            TextBindingAdapter.setText(this.titleText, summary);
        }

        if((dirtyFlags & 0x380) != 0L) {
            TextBindingAdapter.setText(this.primaryAmountText, primaryAmount);
        }

        if((0x302 & dirtyFlags) != 0L) {
            TextBindingAdapter.setText(this.tvTotal, totalPrice);
        }

        if((dirtyFlags & 0x308) != 0L) {
            TextBindingAdapter.setText(this.tertiaryAmountText, tertiaryAmount);
        }

        if((dirtyFlags & 0x304) != 0L) {
            TextBindingAdapter.setText(this.quaternaryAmountText, quaternaryAmount);
        }

        // summaryLayout receives totalIsZero and footerLayout its negation, so exactly one of the
        // two gets true; a null value gives footerLayout true.
        if((dirtyFlags & 0x310) != 0L) {
            BindingAdapters.setVisible(this.summaryLayout, tertiaryVisibility);
            BindingAdapters.setVisible(this.footerLayout, tertiaryVisibility2);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only the full-refresh bit 0x200, which every group mask contains, so the next pass
            // re-reads and reapplies all eight values.
            this.dirtyFlags = 0x200;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean result;
        // Local field ids follow the registration order in executeBindings: 0 summary, 1 total
        // price, 2 voucher amount, 3 tax amount, 4 totalIsZero, 5 voucherApplied, 6 voucher
        // message, 7 price. Unknown ids return false, telling the binding nothing changed.
        switch(localFieldId) {
            case 0:
                result = this.onFieldChangeSummary(((LiveData)object), fieldId);
                break;
            case 1:
                result = this.onFieldChangeTotalPrice(((LiveData)object), fieldId);
                break;
            case 2:
                result = this.onFieldChangeVoucherAmount(((LiveData)object), fieldId);
                break;
            case 3:
                result = this.onFieldChangeTaxAmount(((LiveData)object), fieldId);
                break;
            case 4:
                result = this.onFieldChangeTotalIsPositive(((LiveData)object), fieldId);
                break;
            case 5:
                return this.onFieldChangeVoucherApplied(((LiveData)object), fieldId);
            case 6:
                result = this.onFieldChangeVoucherMessage(((LiveData)object), fieldId);
                break;
            case 7:
                result = this.onFieldChangePrice(((LiveData)object), fieldId);
                break;
            default:
                return false;
        }

        return result;
    }

    private boolean onFieldChangePrice(LiveData data, int fieldId) {
        boolean result;
        // Field id 0 is the only change id these handlers react to; any other returns false and
        // leaves the flags alone.
        switch(fieldId) {
            case 0:
                synchronized(this) {
                    // Price bit, matched by the 0x380 group that sets primaryAmountText.
                    this.dirtyFlags |= 0x80;
                }

                result = true;
                break;
            default:
                result = false;
        }

        return result;
    }

    private boolean onFieldChangeSummary(LiveData data, int fieldId) {
        boolean result;
        switch(fieldId) {
            case 0:
                synchronized(this) {
                    // Summary bit, matched by the 0x301 group that sets titleText.
                    this.dirtyFlags |= 1;
                }

                result = true;
                break;
            default:
                result = false;
        }

        return result;
    }

    private boolean onFieldChangeTaxAmount(LiveData data, int fieldId) {
        boolean result;
        switch(fieldId) {
            case 0:
                synchronized(this) {
                    // Tax amount bit for the 0x308 group, which sets tertiaryAmountText.
                    this.dirtyFlags |= 8;
                }

                result = true;
                break;
            default:
                result = false;
        }

        return result;
    }

    private boolean onFieldChangeTotalIsPositive(LiveData data, int fieldId) {
        boolean result;
        switch(fieldId) {
            case 0:
                synchronized(this) {
                    // totalIsZero bit, matched by the 0x310 visibility group.
                    this.dirtyFlags |= 16;
                }

                result = true;
                break;
            default:
                result = false;
        }

        return result;
    }

    private boolean onFieldChangeTotalPrice(LiveData data, int fieldId) {
        boolean result;
        switch(fieldId) {
            case 0:
                synchronized(this) {
                    // Total price bit for the 0x302 group, which sets tvTotal.
                    this.dirtyFlags |= 2;
                }

                result = true;
                break;
            default:
                result = false;
        }

        return result;
    }

    private boolean onFieldChangeVoucherAmount(LiveData data, int fieldId) {
        boolean result;
        switch(fieldId) {
            case 0:
                synchronized(this) {
                    // Voucher amount bit for the 0x304 group, which sets quaternaryAmountText.
                    this.dirtyFlags |= 4;
                }

                result = true;
                break;
            default:
                result = false;
        }

        return result;
    }

    private boolean onFieldChangeVoucherApplied(LiveData data, int fieldId) {
        boolean result;
        switch(fieldId) {
            case 0:
                synchronized(this) {
                    // voucherApplied bit for the 0x320 visibility group.
                    this.dirtyFlags |= 0x20;
                }

                result = true;
                break;
            default:
                result = false;
        }

        return result;
    }

    private boolean onFieldChangeVoucherMessage(LiveData data, int fieldId) {
        boolean result;
        switch(fieldId) {
            case 0:
                synchronized(this) {
                    // Voucher message bit for the 0x340 group.
                    this.dirtyFlags |= 0x40;
                }

                result = true;
                break;
            default:
                result = false;
        }

        return result;
    }

    @Override
    public void setViewModel(CheckoutViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x100 is in every group mask, so a new view model makes the next pass move all eight
            // observers to its LiveData and refresh every view.
            this.dirtyFlags |= 0x100;
        }

        this.notifyPropertyChanged(20);
        this.requestRebind();
    }

    /**
     * Variable id 20 is the only one accepted, the same id setViewModel notifies with.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (20 == variableId) {
            setViewModel((CheckoutViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
