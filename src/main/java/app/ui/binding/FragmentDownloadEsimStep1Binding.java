/*
 * Binds one nullable Boolean to the download step's button. Setting it marks the binding dirty and
 * asks for a rebind; executeBindings later enables or disables the button from it. Dirty flags are
 * read and written under the binding's own lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaltavo.ew.mysim.android.R;

/**
 * First download step: the button is enabled only while checked is true. Dirty bits: 0x1 checked,
 * 0x2 full invalidate.
 */
public class FragmentDownloadEsimStep1Binding extends CheckBoxBaseBinding {

    /**
     * mapBindings places each listed view at the given index of the bindings array: the two cards
     * at 2 and 3, the image at 4, the check box at 5.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.firstCard, 2);
        sViewsWithIds.put(R.id.secondCard, 3);
        sViewsWithIds.put(R.id.imageView, 4);
        sViewsWithIds.put(R.id.checkBox, 5);
    }
    /**
     * All bits start set; the constructor's invalidateAll narrows this to the full-invalidate bit.
     */
    public long mDirtyFlags = -1L;

    public FragmentDownloadEsimStep1Binding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private FragmentDownloadEsimStep1Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Button) bindings[1]
                , (CheckBox) bindings[5]
                , (CardView) bindings[2]
                , (CardView) bindings[3]
                , (ImageView) bindings[4]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tags are cleared once the views are mapped, and the root is then tagged with this
        // binding.
        this.button.setTag(null);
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
    public boolean setVariable(int variableId, Object variable) {
        // 21 is the same id passed to notifyPropertyChanged for checked; any other id is refused
        // with false.
        if (21 == variableId) {
            setChecked((Boolean) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setChecked(Boolean Checked) {
        this.checked = Checked;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, which matches the local field count of 0.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared under the lock, so a setChecked that arrives during binding
        // marks the next pass dirty instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A null checked value unboxes to false and keeps the button disabled.
        if ((dirtyFlags & 0x3L) != 0) {
            this.button.setEnabled(safeUnbox(this.checked));
        }
    }
}
