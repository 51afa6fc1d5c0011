/*
 * Binding for a layout whose root view is itself the RecyclerView. mapBindings runs with one slot
 * and no id map, and the constructor passes slot 0 to the base as the list. There are no
 * variables, so each rebind only clears the dirty bit that invalidateAll sets.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltavo.ew.mysim.android.R;

public class RecyclerBinding extends RecyclerListBinding  {

    public long mDirtyFlags = -1L;

    public RecyclerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private RecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast requires the layout root to be a RecyclerView; any other root type fails here
        // with ClassCastException.
        super(bindingComponent, root, 0, (androidx.recyclerview.widget.RecyclerView) bindings[0]);
        this.recyclerView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit; hasPendingBindings stays true until executeBindings zeroes
                // it.
                mDirtyFlags = 0x1L;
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
    public boolean onFieldChange(int localFieldId, Object value, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is reported as handled and nothing is stored.
        return true;
    }
}
