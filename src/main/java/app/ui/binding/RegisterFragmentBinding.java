/*
 * Binds the registration form to a CompanyViewModel and manages an included layout as a child
 * binding. The submitEnabled LiveData is observed in slot 0 and drives the submit button's enabled
 * state. Slot 1 is the child binding, whose changes set their own dirty bit. Invalidation, pending
 * checks and the lifecycle owner all reach the child, and each executeBindings pass ends by
 * running the child's bindings, so parent and child refresh in the same pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jaltavo.ew.mysim.android.R;
import com.jaltavo.ew.mysim.android.view.LinkTextView;

import app.company.CompanyViewModel;

public class RegisterFragmentBinding extends RegisterBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 0x1 submitEnabled, 0x2 child binding, 0x4 view model, 0x8 full rebind.
     */
    public long mDirtyFlags = -1L;

    static {
        // Eleven slots in all. The include on the root (slot 0) puts the component_step_progress
        // layout's binding into slot 2, which the constructor casts to GenderOptionsBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, new String[]{"component_step_progress"}, new int[]{2}, new int[]{R.layout.component_step_progress});
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 10 come from ids; slot 1 is the tagged submit button.
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.tilEmail, 4);
        sViewsWithIds.put(R.id.tieEmail, 5);
        sViewsWithIds.put(R.id.tilPwd, 6);
        sViewsWithIds.put(R.id.tiePwd, 7);
        sViewsWithIds.put(R.id.tilPwdConfirm, 8);
        sViewsWithIds.put(R.id.tiePwdConfirm, 9);
        sViewsWithIds.put(R.id.tvTerm, 10);
    }

    public RegisterFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private RegisterFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 covers the submitEnabled LiveData (slot 0) and the child binding
        // (slot 1).
        super(bindingComponent, root, 2, (android.widget.Button) bindings[1], (com.google.android.material.textfield.TextInputEditText) bindings[5], (com.google.android.material.textfield.TextInputEditText) bindings[7], (com.google.android.material.textfield.TextInputEditText) bindings[9], (com.google.android.material.textfield.TextInputLayout) bindings[4], (com.google.android.material.textfield.TextInputLayout) bindings[6], (com.google.android.material.textfield.TextInputLayout) bindings[8], (com.jaltavo.ew.mysim.android.view.LinkTextView) bindings[10], (android.widget.TextView) bindings[3], (GenderOptionsBinding) bindings[2]);
        this.btnSubmit.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Links the child so that its rebind requests go through this binding rather than
        // scheduling separate passes.
        setContainedBinding(this.progressInclude);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // Invalidating the child as well means the first pass also rebinds the included layout,
        // not only this one.
        this.progressInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding is pending if either it or the child has changes not yet applied.
        if (progressInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object value, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSubmitEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) value, fieldId);
            case 1 :
                return onChangeProgressInclude((GenderOptionsBinding) value, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSubmitEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSubmitEnabled, int fieldId) {
        switch (fieldId) {
            // 0 stands for "all properties"
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeProgressInclude(GenderOptionsBinding ProgressInclude, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child needs the same owner so its own LiveData observations follow the screen's
        // lifecycle.
        progressInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(CompanyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in mask 0xd, so a new view model reruns the submitEnabled read and
            // re-registers slot 0 on that object's LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        boolean viewModelSubmitEnabledGetValueBoolean0 = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSubmitEnabled = null;
        java.lang.Boolean viewModelSubmitEnabledGetValue = null;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CompanyViewModel viewModel = mViewModel;
        // 0xd combines the submitEnabled, view model and full-rebind bits. The child bit 0x2 is
        // not in it, so a change in the child alone does not touch the button.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.submitEnabled
                    viewModelSubmitEnabled = viewModel.submitEnabled;
                }
                updateLiveDataRegistration(0, viewModelSubmitEnabled);


                if (viewModelSubmitEnabled != null) {
                    // read viewModel.submitEnabled.getValue()
                    viewModelSubmitEnabledGetValue = viewModelSubmitEnabled.getValue();
                }


                // read ViewDataBinding.safeUnbox(viewModel.submitEnabled.getValue())
                viewModelSubmitEnabledGetValueBoolean0 = ViewDataBinding.safeUnbox(viewModelSubmitEnabledGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.btnSubmit.setEnabled(viewModelSubmitEnabledGetValueBoolean0);
        }
        // Sets the child's selected value to 1 only on a full rebind, such as the one the
        // constructor triggers; setting a view model later does not reset it.
        if ((dirtyFlags & 0x8L) != 0) {

            this.progressInclude.setSelectedGender(1);
        }
        // Runs after the parent's updates, so the child's pending bindings are applied in the same
        // pass whether or not any parent bit was set.
        executeBindingsOn(this.progressInclude);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (20 == variableId) {
            // A value that is not a CompanyViewModel throws ClassCastException; other ids return
            // false.
            setViewModel((CompanyViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
