/*
 * Binds a login layout with ten views found by id and no variables. Each binding pass only clears
 * the dirty bits, because no view depends on data.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;

import com.jaltavo.ew.mysim.android.R;

public class LoginBinding extends LoginBindingBase  {

    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // Slots 1 to 10 come from these ids and slot 0 is the root ScrollView, giving the 11 slots
        // passed to mapBindings.
        viewsWithIds.put(R.id.tvTitle, 1);
        viewsWithIds.put(R.id.ivLogo, 2);
        viewsWithIds.put(R.id.tilEmail, 3);
        viewsWithIds.put(R.id.tieEmail, 4);
        viewsWithIds.put(R.id.tilPwd, 5);
        viewsWithIds.put(R.id.tiePwd, 6);
        viewsWithIds.put(R.id.tvForgotPwd, 7);
        viewsWithIds.put(R.id.btnLogin, 8);
        viewsWithIds.put(R.id.tvSignUpLabel, 9);
        viewsWithIds.put(R.id.tvSignUp, 10);
    }

    public long mDirtyFlags = -1L;

    public LoginBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, viewsWithIds));
    }

    private LoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow LoginBindingBase's parameter order. For example, slot 8, the login
        // button, comes first and slot 1, the title, comes last.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            );
        ((ScrollView) bindings[0]).setTag(null);
        // Lets the binding be found again from its root view.
        root.setTag(R.id.dataBinding, this);
        // Done last so the binding starts with a pending pass.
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
        // No local fields are declared, so there is never a change to report.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass. After it, hasPendingBindings returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id is accepted and reported as set, and the value is dropped.
        return true;
    }
}
