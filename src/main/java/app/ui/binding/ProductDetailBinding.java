/*
 * Binds a product detail screen to a CheckoutViewModel. It observes five LiveData values (display
 * name, product, selected address, quantity and price) and lets the plus and minus views change
 * the quantity and recompute the price. Setting the view model, or a LiveData change, sets a bit
 * in mDirtyFlags and requests a rebind. executeBindings copies and clears those bits, re-reads
 * only the affected values and updates only their views. Clicks arrive through onCallbackClick,
 * which writes quantity and price back into the view model, and those LiveData changes then return
 * through onFieldChange to refresh the views.
 */
package app.ui.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.checkout2.CheckoutViewModel;

import callback.ClickListenerFactory;

import com.jaltavo.ew.mysim.android.R;
import com.jaltavo.ew.mysim.android.view.CurrencyTextView;
import com.jaltavo.ew.mysim.android.view.GifLoadingImageView;
import com.jaltavo.ew.mysim.android.vo.Product;
import com.jaltavo.ew.mysim.android.vo.Resource;

import app.format.CountryFormatter;
import app.ui.adapter.BindingAdapters;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;

public class ProductDetailBinding extends ProductDetailBaseBinding implements ClickListenerFactory.ClickHandler {

    /**
     * Slots 9 to 19 are views found by id. Slots 0 to 8 are the root and views located by binding
     * tag, for 20 slots in all.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivProduct, 9);
        sViewsWithIds.put(R.id.tvPriceLabel, 10);
        sViewsWithIds.put(R.id.tvPackageLabel, 11);
        sViewsWithIds.put(R.id.tvPrice, 12);
        sViewsWithIds.put(R.id.tvInfoLabel, 13);
        sViewsWithIds.put(R.id.tvInfo, 14);
        sViewsWithIds.put(R.id.tvDescriptionLabel, 15);
        sViewsWithIds.put(R.id.tvDescription, 16);
        sViewsWithIds.put(R.id.vBottomInfoGroup, 17);
        sViewsWithIds.put(R.id.tvQtyHint, 18);
        sViewsWithIds.put(R.id.btnPurchase, 19);
    }
    /**
     * Distinct from the tvPrice field. This view, taken from slot 8, is the one that shows the
     * price string.
     */
    public final CurrencyTextView tvPriceValue;
    public final android.view.View.OnClickListener onPlusClickListener;
    public final android.view.View.OnClickListener onMinusClickListener;
    /**
     * The bits are: 0x1 display name, 0x2 product, 0x4 selected address, 0x8 quantity, 0x10 price,
     * 0x20 view model and 0x40 full invalidation. Starting at -1 keeps every bit set until the
     * constructor's invalidateAll narrows it to 0x40.
     */
    public long mDirtyFlags = -1L;

    public ProductDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }

    private ProductDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 5 reserves the five LiveData observation slots, numbered 0 to 4 as
        // in onFieldChange.
        super(bindingComponent, root, 5
                , (Button) bindings[19]
                , (GifLoadingImageView) bindings[9]
                , (TextView) bindings[16]
                , (TextView) bindings[15]
                , (TextView) bindings[14]
                , (TextView) bindings[13]
                , (TextView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[11]
                , (TextView) bindings[7]
                , (CurrencyTextView) bindings[12]
                , (TextView) bindings[10]
                , (TextView) bindings[6]
                , (TextView) bindings[18]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
                , (ConstraintLayout) bindings[17]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // tvPriceValue is not part of the base type, so it is assigned here from slot 8.
        this.tvPriceValue = (CurrencyTextView) bindings[8];
        this.tvPriceValue.setTag(null);
        this.tvProductName.setTag(null);
        this.tvPackage.setTag(null);
        this.tvPlus.setTag(null);
        this.tvQty.setTag(null);
        this.tvMinus.setTag(null);
        this.tvAddress.setTag(null);
        this.tvAddressLabel.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Each listener is built with this binding and a source id, 2 for plus and 1 for minus,
        // matching the ids that onCallbackClick handles.
        this.onPlusClickListener = new ClickListenerFactory(this, 2);
        this.onMinusClickListener = new ClickListenerFactory(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is included in every mask of executeBindings, so it forces a full refresh
                // and the one-time listener setup.
                mDirtyFlags = 64;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(CheckoutViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // A new view model dirties every value read from it, since each read mask in
            // executeBindings includes 0x20.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls in executeBindings: 0 display
        // name, 1 product, 2 address, 3 quantity and 4 price.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDisplayName((LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelProduct((LiveData<com.jaltavo.ew.mysim.android.vo.Resource<com.jaltavo.ew.mysim.android.vo.Product>>) object, fieldId);
            case 2 :
                return onChangeViewModelSelectedAddress((LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelQuantity((LiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelPrice((LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDisplayName(LiveData<java.lang.String> ViewModelDisplayName, int fieldId) {
        // Only fieldId 0 sets the bit and returns true. Other ids return false and leave the flags
        // unchanged; the four handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProduct(LiveData<com.jaltavo.ew.mysim.android.vo.Resource<com.jaltavo.ew.mysim.android.vo.Product>> ViewModelProduct, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedAddress(LiveData<java.lang.String> ViewModelSelectedAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQuantity(LiveData<java.lang.Integer> ViewModelQuantity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPrice(LiveData<java.lang.String> ViewModelPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CheckoutViewModel viewModel = mViewModel;
        boolean minusEnabled;
        boolean plusEnabled;
        String quantityText;
        String displayName;
        String selectedAddress;
        boolean hasSelectedAddress;
        String price;
        String productName;
        // 0x7f covers all seven bits. When none is set, every value keeps its default and no
        // LiveData registration is touched.
        if ((dirtyFlags & 0x7fL) != 0) {
            // 0x68 means the quantity, view model or full-invalidation bit is set.
            if ((dirtyFlags & 0x68L) != 0) {
                int maxQuantity;
                LiveData<Integer> viewModelQuantity;
                if (viewModel != null) {
                    maxQuantity = viewModel.maxQuantity;
                    viewModelQuantity = viewModel.quantity;
                } else {
                    // With no view model the limit is 0 and the LiveData slot is cleared, so the
                    // quantity reads as 0 and both steppers end up disabled.
                    maxQuantity = 0;
                    viewModelQuantity = null;
                }
                // Registers the quantity LiveData in slot 3, so its later changes come back
                // through onFieldChange case 3.
                updateLiveDataRegistration(3, viewModelQuantity);
                Integer viewModelQuantityGet = viewModelQuantity != null ? viewModelQuantity.getValue() : null;
                // A null value counts as 0. For example, quantity 3 with maxQuantity 3 enables
                // minus, disables plus and shows "3", while quantity 1 disables minus.
                int quantity = viewModelQuantityGet == null ? 0 : viewModelQuantityGet;
                minusEnabled = quantity > 1;
                plusEnabled = quantity < maxQuantity;
                quantityText = Integer.toString(quantity);
            } else {
                plusEnabled = false;
                minusEnabled = false;
                quantityText = null;
            }
            // Each remaining block follows the same pattern with its own bit. It reads the
            // LiveData from the view model, registers it in its slot and takes its current value,
            // or null.
            if ((dirtyFlags & 0x61L) != 0) {
                LiveData<String> viewModelDisplayName = viewModel != null ? viewModel.displayName : null;
                updateLiveDataRegistration(0, viewModelDisplayName);
                displayName = viewModelDisplayName != null ? viewModelDisplayName.getValue() : null;
            } else {
                displayName = null;
            }
            if ((dirtyFlags & 0x62L) != 0) {
                LiveData<Resource<Product>> viewModelProduct = viewModel != null ? viewModel.product : null;
                updateLiveDataRegistration(1, viewModelProduct);
                Resource<Product> viewModelProductGet = viewModelProduct != null ? viewModelProduct.getValue() : null;
                // A missing resource or missing data leaves productName null.
                Product product = viewModelProductGet != null ? viewModelProductGet.getData() : null;
                productName = product != null ? product.getName() : null;
            } else {
                productName = null;
            }
            if ((dirtyFlags & 0x64L) != 0) {
                LiveData<String> viewModelSelectedAddress = viewModel != null ? viewModel.selectedAddress : null;
                updateLiveDataRegistration(2, viewModelSelectedAddress);
                selectedAddress = viewModelSelectedAddress != null ? viewModelSelectedAddress.getValue() : null;
                // TextUtils.isEmpty treats null and "" alike, so hasSelectedAddress is false for
                // both.
                hasSelectedAddress = !TextUtils.isEmpty(selectedAddress);
            } else {
                selectedAddress = null;
                hasSelectedAddress = false;
            }
            if ((dirtyFlags & 0x70L) != 0) {
                LiveData<String> viewModelPrice = viewModel != null ? viewModel.price : null;
                updateLiveDataRegistration(4, viewModelPrice);
                price = viewModelPrice != null ? viewModelPrice.getValue() : null;
            } else {
                price = null;
            }
        } else {
            productName = null;
            plusEnabled = false;
            price = null;
            selectedAddress = null;
            hasSelectedAddress = false;
            quantityText = null;
            minusEnabled = false;
            displayName = null;
        }
        // View updates are guarded by the same masks as the reads, so views whose inputs did not
        // change are left alone.
        if ((dirtyFlags & 0x70L) != 0) {
            TextViewBindingAdapter.setText(this.tvPriceValue, price);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            TextViewBindingAdapter.setText(this.tvProductName, productName);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.tvPackage, displayName);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            this.tvPlus.setEnabled(plusEnabled);
            TextViewBindingAdapter.setText(this.tvQty, quantityText);
            this.tvMinus.setEnabled(minusEnabled);
        }
        // Listeners are attached only on a full invalidation, since the listener fields never
        // change after construction.
        if ((dirtyFlags & 0x40L) != 0) {
            this.tvPlus.setOnClickListener(onPlusClickListener);
            this.tvMinus.setOnClickListener(onMinusClickListener);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            TextViewBindingAdapter.setText(this.tvAddress, selectedAddress);
            // The address view and its label receive the same flag, so they are always shown or
            // hidden together.
            BindingAdapters.setVisible(this.tvAddress, hasSelectedAddress);
            BindingAdapters.setVisible(this.tvAddressLabel, hasSelectedAddress);
        }
    }

    // sourceId 1 decreases the quantity, sourceId 2 increases it
    @Override
    public final void onCallbackClick(int sourceId, android.view.View callbackArg_0) {
        // Any other source id falls through both branches and does nothing.
        if (sourceId != 1) {
            if (sourceId == 2) {
                CheckoutViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    Integer viewModelQuantityGet = viewModel.quantity.getValue();
                    // Nothing happens without a view model or while the quantity holds null.
                    if (viewModelQuantityGet != null) {
                        // The result is capped at maxQuantity. From 2 with a limit of 3 it becomes
                        // 3, and from 3 it stays 3 but is still written back.
                        int increased = java.lang.Math.min(viewModelQuantityGet.intValue() + 1, viewModel.maxQuantity);
                        viewModel.quantity.setValue(increased);
                        MutableLiveData<String> viewModelPrice = viewModel.price;
                        // The price is recomputed as unit price times the new quantity, for
                        // example 2.50 at quantity 3 gives 7.50, and is then formatted by
                        // CountryFormatter.
                        BigDecimal total = viewModel.getUnitPrice().multiply(new BigDecimal(increased));
                        Intrinsics.checkNotNullExpressionValue(total, "price.multiply(BigDecimal(qty))");
                        viewModelPrice.setValue(CountryFormatter.formatPrice(total));
                    }
                }
            }
        } else {
            CheckoutViewModel viewModel = mViewModel;
            if (viewModel != null) {
                Integer viewModelQuantityGet = viewModel.quantity.getValue();
                if (viewModelQuantityGet != null) {
                    // The result is floored at 1. From 1 it stays 1, yet the quantity and price
                    // are still set again.
                    int decreased = java.lang.Math.max(viewModelQuantityGet.intValue() - 1, 1);
                    viewModel.quantity.setValue(decreased);
                    MutableLiveData<String> viewModelPrice = viewModel.price;
                    BigDecimal total = viewModel.getUnitPrice().multiply(new BigDecimal(decreased));
                    Intrinsics.checkNotNullExpressionValue(total, "price.multiply(BigDecimal(qty))");
                    // Writing quantity and price updates the LiveData observed in slots 3 and 4.
                    // This marks bits 0x8 and 0x10 and refreshes the stepper and price views.
                    viewModelPrice.setValue(CountryFormatter.formatPrice(total));
                }
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 20 matches the id that setViewModel passes to notifyPropertyChanged. Other ids return
        // false.
        if (20 == variableId) {
            setViewModel((CheckoutViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
