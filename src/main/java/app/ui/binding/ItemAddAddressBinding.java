/*
 * Binds the add-address list row, which has no variables and no bound views besides its CardView
 * root. It registers itself on the root and keeps one dirty flag, which its first execute pass
 * clears.
 */
package app.ui.binding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaltavo.ew.mysim.android.R;

/**
 * Binding of the list row that adds an address: the root only, no variables.
 */
public class ItemAddAddressBinding extends ViewBaseBinding {

    /**
     * Starts with every bit set, so a binding is pending before invalidateAll narrows it to 1.
     */
    public long mDirtyFlags = -1L;

    public ItemAddAddressBinding(DataBindingComponent bindingComponent, View root) {
        // One slot, the root; no id map and no includes, hence both nulls.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private ItemAddAddressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed local fields.
        super(bindingComponent, root, 0);
        ((CardView) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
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
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every variableId and stores nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass; hasPendingBindings stays false until
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
