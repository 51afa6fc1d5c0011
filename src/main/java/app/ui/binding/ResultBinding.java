/*
 * Binds the result layout, which has no data expressions: views are mapped into a five-slot array,
 * the button is passed up as the action button, and the root is tagged with this binding before a
 * rebind is requested. executeBindings only clears the dirty flags, so hasPendingBindings turns
 * false after the first pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.jaltavo.ew.mysim.android.R;

public class ResultBinding extends ResultBaseBinding  {

    public static final SparseIntArray viewIndexMap;

    static  {
        // Slot 0 is the root; the ids take slots 1 to 4, below the size of 5.
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.imageView, 1);
        viewIndexMap.put(R.id.tvTitle, 2);
        viewIndexMap.put(R.id.tvContent, 3);
        viewIndexMap.put(R.id.btnFinish, 4);
    }

    public long dirtyFlags;

    public ResultBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIndexMap));
    }

    private ResultBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0, (Button) bindings[4], (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
        // Overwritten by invalidateAll below, which leaves only bit 1.
        this.dirtyFlags = -1;
        final ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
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
            this.dirtyFlags = 1;
        }

        this.requestRebind();
    }

    /**
     * Nothing is observed, so no field change can need a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object data, int fieldId) {
        return false;
    }

    /**
     * Every id is reported as handled; there is no variable to store.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
