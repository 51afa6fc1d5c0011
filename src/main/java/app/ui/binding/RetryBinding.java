/*
 * Binds a retry screen with an image, title, content text and retry button, all found by id. With
 * no variables or observed fields, a binding pass only clears the dirty bits.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.jaltavo.ew.mysim.android.R;

public class RetryBinding extends RetryBindingBase  {

    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // Slots 1 to 4 come from these ids and slot 0 is the root ConstraintLayout, the 5 slots
        // given to mapBindings.
        viewsWithIds.put(R.id.imageView, 1);
        viewsWithIds.put(R.id.tvTitle, 2);
        viewsWithIds.put(R.id.tvContent, 3);
        viewsWithIds.put(R.id.btnRetry, 4);
    }

    public long mDirtyFlags = -1L;

    public RetryBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewsWithIds));
    }

    private RetryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows RetryBindingBase: button, image, content, title. Slots 3 and 2 are both
        // TextViews, so swapping them would still compile.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets the binding be found from its root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the entire pass.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id returns true, and the value is dropped.
        return true;
    }
}
