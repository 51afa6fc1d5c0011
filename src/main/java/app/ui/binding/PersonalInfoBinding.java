/*
 * Binds a personal-info form to a CompanyViewModel. Its isFormValid LiveData enables the next
 * button, its isMale LiveData checks one of two radio buttons, and clicks on those buttons write
 * isMale back. setViewModel() and onFieldChange(), which runs when an observed LiveData changes,
 * set bits in mDirtyFlags, and executeBindings() re-reads only the values whose bits are set. An
 * included layout, held as stepProgress, is invalidated, given the lifecycle owner and executed
 * alongside this binding, and it is set to value 2 on each full rebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.jaltavo.ew.mysim.android.R;
import callback.ClickListenerFactory;
import adapters.CheckedBindingAdapter;
import app.company.CompanyViewModel;

public class PersonalInfoBinding extends PersonalInfoFormBinding
    implements ClickListenerFactory.ClickHandler {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewIdMap;
    static {
        // 13 must match the slot count passed to mapBindings().
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // Slot 4 of the binding array receives the binding of the included component_step_progress
        // layout, which reaches the base class as stepProgress.
        sIncludes.setIncludes(0, new String[] {"component_step_progress"}, new int[] {4}, new int[] {R.layout.component_step_progress});
        sViewIdMap = new SparseIntArray();
        sViewIdMap.put(R.id.tvTitle, 5);
        sViewIdMap.put(R.id.tvGender, 6);
        sViewIdMap.put(R.id.radioGroup, 7);
        sViewIdMap.put(R.id.tilFirstName, 8);
        sViewIdMap.put(R.id.tieFirstName, 9);
        sViewIdMap.put(R.id.tilLastName, 10);
        sViewIdMap.put(R.id.tieLastName, 11);
        sViewIdMap.put(R.id.calendarView, 12);
    }

    // views
    public final android.widget.RadioButton rbMale;
    public final android.widget.RadioButton rbFemale;
    // listeners
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback2;

    public PersonalInfoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewIdMap));
    }

    private PersonalInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed slots: 0 for isFormValid, 1 for isMale and 2 for
        // stepProgress, matching the cases in onFieldChange().
        super(bindingComponent, root, 3, (android.widget.Button) bindings[3], (com.jaltavo.ew.mysim.android.view.CalendarView) bindings[12]
            , (android.widget.RadioGroup) bindings[7], (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11], (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10], (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5], (GenderOptionsBinding) bindings[4]);
        this.nextButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.rbMale = (android.widget.RadioButton) bindings[1];
        this.rbMale.setTag(null);
        this.rbFemale = (android.widget.RadioButton) bindings[2];
        this.rbFemale.setTag(null);
        // Registers the included binding as a child, so a rebind the child requests is passed up
        // to this binding.
        setContainedBinding(this.stepProgress);
        root.setTag(R.id.dataBinding, this);
        // Source ids 1 and 2 come back as mSourceId in onCallbackClick(): 1 for rbMale, 2 for rbFemale.
        mCallback1 = new ClickListenerFactory(this, 1);
        mCallback2 = new ClickListenerFactory(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bits: 0x1 isFormValid changed, 0x2 isMale changed, 0x4 stepProgress changed, 0x8
            // view model replaced, 0x10 full rebind.
            mDirtyFlags = 0x10L;
        }
        // The included binding keeps its own flags, so it must be invalidated separately for a
        // full refresh to reach it.
        stepProgress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, since executeBindings() runs that work
        // through executeBindingsOn().
        if (stepProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration(). Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsFormValid((LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsMale((LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeStepProgress((GenderOptionsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsFormValid(LiveData<java.lang.Boolean> ViewModelIsFormValid, int fieldId) {
        // Only fieldId 0 marks the bit and returns true, which asks for a rebind; any other id is
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsMale(LiveData<java.lang.Boolean> ViewModelIsMale, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStepProgress(GenderOptionsBinding StepProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // LiveData observers in both bindings need a lifecycle owner, so the owner is forwarded to
        // the included binding too.
        stepProgress.setLifecycleOwner(owner);
    }

    @Override
    public void setViewModel(CompanyViewModel ViewModel) {
        this.viewModel = ViewModel;
        // Bit 0x8 is in both the 0x19 and 0x1a masks, so a new view model makes the next pass
        // re-read and re-register both LiveData objects without re-attaching the click listeners.
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(20);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CompanyViewModel viewModel = this.viewModel;
        boolean viewModelIsMaleValue = false;
        boolean viewModelIsFormValidValue;
        boolean viewModelIsFemaleValue;

        // 0x1b covers both value groups: 0x19 is form-valid, view model or full rebind, and 0x1a
        // is male, view model or full rebind. For example, when only isMale changes, dirtyFlags is
        // 0x2, so the 0x1a branch runs and the button's enabled state is not touched.
        if ((dirtyFlags & 0x1b) != 0) {
            if ((dirtyFlags & 0x19) != 0) {
                LiveData<java.lang.Boolean> viewModelIsFormValid = null;
                if (viewModel != null) {
                    viewModelIsFormValid = viewModel.isFormValid;
                }
                // Moves the observer in slot 0 onto the current LiveData, or drops it when that is
                // null, so later changes arrive through onFieldChange(0, ...).
                updateLiveDataRegistration(0, viewModelIsFormValid);
                // With no view model or no LiveData, null is what reaches safeUnbox().
                viewModelIsFormValidValue = ViewDataBinding.safeUnbox((viewModelIsFormValid != null) ? viewModelIsFormValid.getValue() : null);
            } else {
                viewModelIsFormValidValue = false;
            }
            if ((dirtyFlags & 0x1a) != 0) {
                LiveData<java.lang.Boolean> viewModelIsMale = null;
                if (viewModel != null) {
                    viewModelIsMale = viewModel.isMale;
                }
                updateLiveDataRegistration(1, viewModelIsMale);
                viewModelIsMaleValue = ViewDataBinding.safeUnbox((viewModelIsMale != null) ? viewModelIsMale.getValue() : null);
                // Female is the negation of male, so with no view model male unboxes to false and
                // rbFemale ends up checked.
                viewModelIsFemaleValue = ViewDataBinding.safeUnbox(!viewModelIsMaleValue);
            } else {
                viewModelIsFemaleValue = false;
            }
        } else {
            viewModelIsFormValidValue = false;
            viewModelIsFemaleValue = false;
        }
        if ((dirtyFlags & 0x19) != 0) {
            this.nextButton.setEnabled(viewModelIsFormValidValue);
        }
        if ((dirtyFlags & 0x1a) != 0) {
            CheckedBindingAdapter.setChecked(this.rbMale, viewModelIsMaleValue);
            CheckedBindingAdapter.setChecked(this.rbFemale, viewModelIsFemaleValue);
        }
        // Runs only on a full rebind, which attaches the click listeners and sets the included
        // binding's value to 2 without repeating this on every pass.
        if ((dirtyFlags & 0x10) != 0) {
            this.rbMale.setOnClickListener(mCallback1);
            this.rbFemale.setOnClickListener(mCallback2);
            this.stepProgress.setSelectedGender(2);
        }
        // Always runs the included binding's pending work last, whichever bits were set here.
        executeBindingsOn(stepProgress);
    }

    // source 1 comes from rbMale, source 2 from rbFemale
    @Override
    public final void onCallbackClick(int mSourceId , android.view.View view) {
        switch(mSourceId) {
            case 1: {
                CompanyViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    // With a null view model the click does nothing. Otherwise setValue() triggers
                    // the isMale observer, which sets bit 0x2 so the next pass rechecks the radio
                    // buttons.
                    viewModel.isMale.setValue((true));
                }
                break;
            }
            case 2: {
                CompanyViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.isMale.setValue((false));
                }
                break;
            }
        }
    }
    // pending changes, one bit each; the top bit stands for a full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 20 is the only variable here; any other id returns false.
        if (20 == variableId) {
            setViewModel((CompanyViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
