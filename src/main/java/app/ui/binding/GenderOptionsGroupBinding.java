/*
 * Drives two dividers and two radio buttons from one integer, selectedGender, read as a threshold:
 * above 1 enables the first divider and checks maleOption, above 2 enables the second divider, and
 * exactly 3 checks femaleOption. setSelectedGender() stores the value and marks bit 0x1, and
 * invalidateAll() marks the full-rebind bit 0x2. executeBindings() applies all four states
 * whenever either bit is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaltavo.ew.mysim.android.R;
import adapters.CheckedBindingAdapter;

public class GenderOptionsGroupBinding extends GenderOptionsBinding {

    public static final SparseIntArray sViewIdMap;
    static {
        sViewIdMap = new SparseIntArray();
        // Only rb1 is located by id, into slot 5 of the six-slot array; the dividers and the other
        // two buttons come from slots 1 to 4.
        sViewIdMap.put(R.id.rb1, 5);
    }

    // views
    public final View divider;
    public final View divider2;

    public GenderOptionsGroupBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewIdMap));
    }

    private GenderOptionsGroupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 becomes maleOption and slot 4 becomes femaleOption through the base constructor's
        // parameter order.
        super(bindingComponent, root, 0, (android.widget.RadioButton) bindings[5], (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[4]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.divider = (View) bindings[1];
        this.divider.setTag(null);
        this.divider2 = (View) bindings[2];
        this.divider2.setTag(null);
        this.maleOption.setTag(null);
        this.femaleOption.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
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
    public void setSelectedGender(int SelectedGender) {
        this.selectedGender = SelectedGender;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int selectedGender = this.selectedGender;
        boolean selectedGenderAboveOne = false;
        boolean selectedGenderAboveTwo;
        boolean selectedGenderIsThree;

        // Worked example: selectedGender 2 gives above-one true, above-two false and is-three
        // false, so the first divider is enabled, the second is disabled, maleOption is checked
        // and femaleOption is unchecked. A value of 0 or 1 turns all four off, and 3 turns all
        // four on.
        if ((dirtyFlags & 0x3) != 0) {
            selectedGenderAboveTwo = selectedGender > 2;
            selectedGenderIsThree = selectedGender == 3;
            if (selectedGender > 1) {
                selectedGenderAboveOne = true;
            }
        } else {
            selectedGenderAboveTwo = false;
            selectedGenderIsThree = false;
        }
        if ((dirtyFlags & 0x3) != 0) {
            this.divider.setEnabled(selectedGenderAboveOne);
            this.divider2.setEnabled(selectedGenderAboveTwo);
            CheckedBindingAdapter.setChecked(this.maleOption, selectedGenderAboveOne);
            CheckedBindingAdapter.setChecked(this.femaleOption, selectedGenderIsThree);
        }
    }
    // pending changes, one bit each; the top bit stands for a full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (15 == variableId) {
            // The value must be a non-null Integer; the cast and the unboxing throw on null or on
            // any other type.
            setSelectedGender((Integer) variable);
        } else {
            return false;
        }
        return true;
    }
}
