/*
 * Shows a title string and a price string, held in the PriceSummaryBinding parent, in two text
 * views, updating only what changed. setTitle() marks bit 0x1, setPrice() marks bit 0x2 and
 * invalidateAll() marks the full-rebind bit 0x4. executeBindings() clears the mask under the lock
 * and sets each text whose own bit, or the full-rebind bit, is present.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaltavo.ew.mysim.android.R;
import adapters.TextBindingAdapter;

public class ProductItemBinding2 extends PriceSummaryBinding {

    /**
     * Four views are found by id into slots 3 to 6; the title and price views come from slots 1
     * and 2, and slot 0 is the root layout.
     */
    public static final SparseIntArray sViewIdMap;
    static {
        sViewIdMap = new SparseIntArray();
        sViewIdMap.put(R.id.vCard, 3);
        sViewIdMap.put(R.id.llDetailContainer, 4);
        sViewIdMap.put(R.id.ivProduct, 5);
        sViewIdMap.put(R.id.tvBuy, 6);
    }

    public ProductItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewIdMap));
    }

    private ProductItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (com.jaltavo.ew.mysim.android.view.GifLoadingImageView) bindings[5], (android.widget.LinearLayout) bindings[4]
            , (com.jaltavo.ew.mysim.android.view.CurrencyTextView) bindings[2], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[1]
            , (ConstraintLayout) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Clears the tags that marked these two views for binding.
        this.priceView.setTag(null);
        this.titleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setTitle(String Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        requestRebind();
    }
    @Override
    public void setPrice(String Price) {
        this.price = Price;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String price = this.price;
        java.lang.String title = this.title;
        // For example, after only setTitle() dirtyFlags is 0x1: 0x5 matches and the title is set,
        // while 0x6 gives zero and the price view is left unchanged. After invalidateAll() both
        // masks match.
        if ((dirtyFlags & 0x6L) != 0) {
            TextBindingAdapter.setText(this.priceView, price);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextBindingAdapter.setText(this.titleView, title);
        }
    }
    // pending changes, one bit each; the top bit stands for a full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 10 and 11 go to the title and price setters. Any other id returns false, and a
        // non-String value fails the cast.
        if (10 == variableId) {
            setTitle((String) variable);
        } else if (11 == variableId) {
            setPrice((String) variable);
        } else {
            return false;
        }
        return true;
    }
}
