/*
 * Binds a contact form layout that declares no variables. The constructor locates seven views
 * through the id map, hands six of them to ContactUsFormBinding and tags the root with this
 * binding. With nothing to observe or set, a rebind pass only clears the single pending bit.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaltavo.ew.mysim.android.R;

public class ContactUsBinding extends ContactUsFormBinding {

    /**
     * All six child views are found by id, into slots 1 to 6 of the seven-slot array; slot 0 holds
     * the ConstraintLayout cleared below.
     */
    public static final SparseIntArray sViewIdMap;
    static {
        sViewIdMap = new SparseIntArray();
        sViewIdMap.put(R.id.tvTitle, 1);
        sViewIdMap.put(R.id.ivLogo, 2);
        sViewIdMap.put(R.id.tilEmail, 3);
        sViewIdMap.put(R.id.tieEmail, 4);
        sViewIdMap.put(R.id.btnSend, 5);
        sViewIdMap.put(R.id.tvContactUs, 6);
    }

    public ContactUsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewIdMap));
    }

    private ContactUsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.Button) bindings[5], (android.widget.ImageView) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4], (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.jaltavo.ew.mysim.android.view.LinkTextView) bindings[6], (android.widget.TextView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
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
            // No views depend on data here, so the pass just clears the flag, after which
            // hasPendingBindings() reports false.
            mDirtyFlags = 0;
        }
    }
    // pending changes; the only bit stands for a full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every id as handled and ignores the value; this class has no variable field to
        // store it in.
        return true;
    }
}
