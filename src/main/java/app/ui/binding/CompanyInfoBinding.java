/*
 * Binds the company-details form layout to a CompanyViewModel, wiring two included child bindings
 * and enabling the submit button from the view model's isValid LiveData. The static tables tell
 * mapBindings where each view and included layout lands in a 21-slot array, and the private
 * constructor hands those slots to the superclass in a fixed order. State changes flow through
 * mDirtyFlags: setViewModel, invalidateAll and the onFieldChange handlers set bits, requestRebind
 * schedules a pass, and executeBindings snapshots and clears the bits, updates only the views
 * whose bits are set, then runs the child bindings. The bits are 0x1 phone group, 0x2 isValid, 0x4
 * gender options, 0x8 view model and 0x10 full rebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.jaltavo.ew.mysim.android.R;

import app.company.CompanyViewModel;

public class CompanyInfoBinding extends AddressFormBinding  {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;
    static {
        // 21 matches the slot count given to mapBindings: slots 0 to 2 are tagged views, 3 and 4
        // are the includes, and 5 to 20 come from viewsWithIds.
        includes = new ViewDataBinding.IncludedLayouts(21);
        // Both layouts are included inside the view at slot 1. They fill slots 3 and 4 in the same
        // order as the layout names and resource ids.
        includes.setIncludes(
            1,
            new String[] {"component_step_progress", "component_phone"},
            new int[] {3, 4},
            new int[] {R.layout.component_step_progress, R.layout.component_phone});
        // Maps view ids to slots, and each slot number here is the index the private constructor
        // reads back from the bindings array.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tvTitle, 5);
        viewsWithIds.put(R.id.tilCompany, 6);
        viewsWithIds.put(R.id.tieCompany, 7);
        viewsWithIds.put(R.id.tilVat, 8);
        viewsWithIds.put(R.id.tieVat, 9);
        viewsWithIds.put(R.id.tilAddress, 10);
        viewsWithIds.put(R.id.tieAddress, 11);
        viewsWithIds.put(R.id.tilZip, 12);
        viewsWithIds.put(R.id.tieZip, 13);
        viewsWithIds.put(R.id.tilCity, 14);
        viewsWithIds.put(R.id.tieCity, 15);
        viewsWithIds.put(R.id.tvCountry, 16);
        viewsWithIds.put(R.id.tvCountrySpinner, 17);
        viewsWithIds.put(R.id.tvPhone, 18);
        viewsWithIds.put(R.id.tilAlias, 19);
        viewsWithIds.put(R.id.tieAlias, 20);
    }

    // Bit set of pending changes; -1 marks everything as changed
    public long mDirtyFlags = -1L;

    public CompanyInfoBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and returns the slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, includes, viewsWithIds));
    }

    private CompanyInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the superclass constructor. 3 is the number of local fields,
        // which matches onFieldChange ids 0 to 2.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[20]
            , (com.google.android.material.textfield.TextInputEditText) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[19]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (com.jaltavo.ew.mysim.android.view.DrawableTextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (PhoneInputBinding) bindings[4]
            , (GenderOptionsBinding) bindings[3]
            );
        // Clears the tags that were used to locate these views during mapping.
        this.submitButton.setTag(null);
        ((ScrollView) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        // Makes both included bindings children of this one, so a rebind request from either child
        // is routed through this binding.
        setContainedBinding(this.vPhoneGroup);
        setContainedBinding(this.genderOptions);
        // Lets the binding be looked up later from its root view.
        root.setTag(R.id.dataBinding, this);
        // Runs last so the first pass binds everything. By then the -1 from the field initializer
        // has been replaced by 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only the full-rebind bit 0x10 is set. executeBindings tests it alongside the specific
        // bits, so it alone forces every update.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // Children are invalidated here because executeBindings only runs them and never marks
        // them dirty.
        genderOptions.invalidateAll();
        vPhoneGroup.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are checked first, then each child, since a child can have work pending
            // while this binding has none.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (genderOptions.hasPendingBindings()) {
            return true;
        }
        if (vPhoneGroup.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0, 1 and 2 are the three local fields declared in the constructor, and any
        // other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeCountryPicker((PhoneInputBinding) object, fieldId);
            case 1 :
                return onChangeViewModelIsValid((LiveData<?>) object, fieldId);
            case 2 :
                return onChangeGenderOptions((GenderOptionsBinding) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means the whole observed object changed
    private boolean onChangeCountryPicker(PhoneInputBinding countryPickerBinding, int fieldId) {
        // Any other fieldId is a property-level change and is ignored, so no bit is set and false
        // is returned.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsValid(LiveData<?> viewModelIsValid, int fieldId) {
        // Same rule as the handler above, marking bit 0x2, which executeBindings tests through
        // mask 0x1a.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGenderOptions(GenderOptionsBinding genderOptionsBinding, int fieldId) {
        // Bit 0x4 is outside both masks in executeBindings, so a change here only leads to the
        // child passes at its end.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Children get the same owner, so LiveData they observe follows the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        genderOptions.setLifecycleOwner(lifecycleOwner);
        vPhoneGroup.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under one lock, so a bit set while this pass runs stays for
        // the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean viewModelIsValidGetValue = null;
        LiveData<Boolean> viewModelIsValid = null;
        boolean viewModelIsValidViewModelGetValue = false;
        CompanyViewModel viewModel = this.mViewModel;
        // 0x1a is 0x10, 0x8 and 0x2 together: a full rebind, a new view model or a new isValid
        // value. For example, setViewModel sets 0x8, 0x8 & 0x1a is 0x8, so isValid is reread.
        if ((dirtyFlags & 0x1aL) != 0) {
            // read viewModel
            if (viewModel != null) {
                // read viewModel.isValid
                viewModelIsValid = viewModel.isValid;
            }
            // Re-points local field 1 at the current LiveData. With a null view model the null
            // passed here drops any earlier registration.
            updateLiveDataRegistration(1, viewModelIsValid);

            // read viewModel.isValid.getValue()
            viewModelIsValidGetValue = viewModelIsValid != null ? viewModelIsValid.getValue() : null;
            // read ViewDataBinding.safeUnbox(viewModel.isValid.getValue())
            viewModelIsValidViewModelGetValue = ViewDataBinding.safeUnbox(viewModelIsValidGetValue);
        }
        // safeUnbox turns a null value into false, so with no view model or no value yet the
        // button is disabled.
        if ((dirtyFlags & 0x1aL) != 0) {
            this.submitButton.setEnabled(viewModelIsValidViewModelGetValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Set only on a full rebind, so a later change to the gender options alone does not
            // reset it to 3.
            this.genderOptions.setSelectedGender(3);
        }
        // Children bind after this binding's own views and are run on every pass.
        executeBindingsOn(genderOptions);
        executeBindingsOn(vPhoneGroup);
    }

    @Override
    public void setViewModel(@Nullable CompanyViewModel viewModel) {
        // The field is assigned before the bit is set, so a pass started after the bit sees the
        // new view model.
        this.mViewModel = viewModel;
        synchronized(this) {
                mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(20);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 20 is the same id this class passes to notifyPropertyChanged for the view model. The
        // value must be a CompanyViewModel or null, or the cast throws ClassCastException.
        if (20 == variableId) {
            setViewModel((CompanyViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
