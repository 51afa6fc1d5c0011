/*
 * Keeps the submit button of an email message form enabled only while the view model's canSubmit
 * value is true. setViewModel or a canSubmit change sets a dirty bit and requests a rebind, and
 * executeBindings then re-registers the observer on canSubmit, reads its value and applies it to
 * the button. The dirty word uses bit 1 for canSubmit, bit 2 for the view model and bit 4 for a
 * full invalidate.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.support.CustomerSupportViewModel;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jaltavo.ew.mysim.android.R;

public class EmailMessageBinding extends FormBindingBase {

    public static final SparseIntArray viewIndexMap;

    static  {
        viewIndexMap = new SparseIntArray();
        // Slots 0 and 1, the root and the submit button, are not in this map; mapBindings fills
        // them from views tagged for binding in the layout.
        viewIndexMap.put(R.id.tvTitle, 2);
        viewIndexMap.put(R.id.ivLogo, 3);
        viewIndexMap.put(R.id.tilEmail, 4);
        viewIndexMap.put(R.id.tieEmail, 5);
        viewIndexMap.put(R.id.tvMessage, 6);
        viewIndexMap.put(R.id.etMessage, 7);
    }

    public long dirtyFlags;

    public EmailMessageBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, viewIndexMap));
    }

    private EmailMessageBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Observed-field count 1: local field 0 is the canSubmit LiveData registered in
        // executeBindings.
        super(bindingComponent, root, 1, (Button) bindings[1], (AppCompatEditText) bindings[7], (ImageView) bindings[3], (TextInputEditText) bindings[5], (TextInputLayout) bindings[4], (TextView) bindings[6], (TextView) bindings[2]);
        this.dirtyFlags = -1;
        // Clears the binding tag once the view has been captured.
        this.submitButton.setTag(null);
        final ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        boolean canSubmit;

        long dirtyFlags;
        // Copies and clears the flags under the lock, so a change arriving during this pass sets
        // fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        CustomerSupportViewModel viewModel = this.viewModel;
        // Mask 0x7 covers all three bits, so a new view model, a canSubmit change or invalidateAll
        // each lead to this read.
        if((0x7 & dirtyFlags) != 0L) {
            LiveData<Boolean> canSubmitLiveData = viewModel == null ? null : viewModel.canSubmit;
            this.updateLiveDataRegistration(0, canSubmitLiveData);
            // safeUnbox turns a missing view model, missing LiveData or null value into false,
            // which disables the button.
            canSubmit = ViewDataBinding.safeUnbox((canSubmitLiveData == null ? null : canSubmitLiveData.getValue()));
        }
        else {
            canSubmit = false;
        }

        if((0x7 & dirtyFlags) != 0L) {
            this.submitButton.setEnabled(canSubmit);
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
            this.dirtyFlags = 4;
        }

        this.requestRebind();
    }

    /**
     * Only local field 0 is observed; any other id returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object data, int fieldId) {
        return localFieldId == 0 && this.onFieldChangeCanSubmit(((LiveData)data), fieldId);
    }

    private boolean onFieldChangeCanSubmit(LiveData data, int fieldId) {
        boolean result;
        switch(fieldId) {
            case 0:
                synchronized(this) {
                    this.dirtyFlags |= 1;
                }

                result = true;
                break;
            default:
                result = false;
        }

        return result;
    }

    @Override
    public void setViewModel(CustomerSupportViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            this.dirtyFlags |= 2;
        }

        // Uses the same id 20 that setVariable routes to this method.
        this.notifyPropertyChanged(20);
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (20 == variableId) {
            setViewModel((CustomerSupportViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
