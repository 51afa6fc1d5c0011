/*
 * Binds a birthday layout that has no variables and no observed fields, so a rebind does nothing
 * but clear the dirty state. The constructor maps the views, attaches itself to the root and calls
 * invalidateAll, which schedules a pass in which executeBindings only zeroes mDirtyFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaltavo.ew.mysim.android.R;
import com.jaltavo.ew.mysim.android.view.DrawableTextView;

public class BirthdayBinding extends BirthdayBaseBinding {

    /**
     * Maps view ids to slots in the bindings array. Slot 0 is the root, so mapBindings is given a
     * size of 3.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvBirthDay, 1);
        sViewsWithIds.put(R.id.tvCalendar, 2);
    }
    public long mDirtyFlags = -1L;

    public BirthdayBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private BirthdayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (DrawableTextView) bindings[2]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this binding uses, and any nonzero value makes
                // hasPendingBindings return true.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
        // Reports every variable id as handled while storing nothing.
        return true;
    }
}
