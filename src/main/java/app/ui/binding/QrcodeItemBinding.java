/*
 * Binds one eSIM list item to two boolean variables. selected checks the radio button, and
 * showCheckBalance is passed to BindingAdapters.setVisible for that same radio button. Each setter
 * stores its value in a field of ItemEsimsBinding, sets a dirty bit and requests a rebind.
 * executeBindings copies and clears the bits and updates the radio button only for the bits that
 * changed. Bit 0x1 is selected, 0x2 is showCheckBalance and 0x4 is full invalidation.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.jaltavo.ew.mysim.android.R;
import com.jaltavo.ew.mysim.android.view.DrawableTextView;
import com.jaltavo.ew.mysim.android.view.GifLoadingImageView;

import app.ui.adapter.BindingAdapters;
import databinding.ItemEsimsBinding;

public class QrcodeItemBinding extends ItemEsimsBinding {

    /**
     * Slots 2 to 10 are found by id. Slot 0 is the root card and slot 1 is the radio button,
     * located by its binding tag, for 11 slots in all.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.itemGroup, 2);
        sViewsWithIds.put(R.id.ivProduct, 3);
        sViewsWithIds.put(R.id.tvName, 4);
        sViewsWithIds.put(R.id.tvRef, 5);
        sViewsWithIds.put(R.id.tvExp, 6);
        sViewsWithIds.put(R.id.vQrcode, 7);
        sViewsWithIds.put(R.id.tvQrcode, 8);
        sViewsWithIds.put(R.id.vCheckBalance, 9);
        sViewsWithIds.put(R.id.tvCheckBalance, 10);
    }
    public long mDirtyFlags = -1L;

    public QrcodeItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private QrcodeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot indices cast here must match sViewsWithIds. Reordering either one pairs views
        // with the wrong types.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[2]
                , (GifLoadingImageView) bindings[3]
                , (RadioButton) bindings[1]
                , (DrawableTextView) bindings[10]
                , (TextView) bindings[6]
                , (TextView) bindings[4]
                , (DrawableTextView) bindings[8]
                , (TextView) bindings[5]
                , (CardView) bindings[9]
                , (CardView) bindings[7]
        );
        ((CardView) bindings[0]).setTag(null);
        this.radioButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is included in both masks of executeBindings, so it refreshes the check
                // state and the visibility together.
                mDirtyFlags = 4;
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
    public void setSelected(boolean Selected) {
        this.selected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setShowCheckBalance(boolean ShowCheckBalance) {
        this.showCheckBalance = ShowCheckBalance;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both values are read on each pass, but each view call runs only under its own mask.
        boolean Selected = this.selected;

        boolean ShowCheckBalance = this.showCheckBalance;
        // 0x5 means the selected or full-invalidation bit is set.
        if ((dirtyFlags & 0x5L) != 0) {
                    CompoundButtonBindingAdapter.setChecked(this.radioButton, Selected);
        }
        // 0x6 means the showCheckBalance or full-invalidation bit is set.
        if ((dirtyFlags & 0x6L) != 0) {
                    BindingAdapters.setVisible(this.radioButton, ShowCheckBalance);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 2 and 8 match the ids the setters pass to notifyPropertyChanged. The value is cast
        // to Boolean and unboxed, so a null value throws NullPointerException.
        if (2 == variableId) {
            setSelected((Boolean) variable);
        } else if (8 == variableId) {
            setShowCheckBalance((Boolean) variable);
        } else {
            return false;
        }
        return true;
    }
}
