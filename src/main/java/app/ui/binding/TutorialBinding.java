/*
 * Binds the tutorial layout, which has no variables or observed fields, so a rebind only clears
 * mDirtyFlags. The constructor finds seven views by id, passes them to TutorialBaseBinding, tags
 * the root with itself and schedules a first pass through invalidateAll.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaltavo.ew.mysim.android.R;

public class TutorialBinding extends TutorialBaseBinding {

    /**
     * Slots 1 to 7 hold the views found by id and slot 0 is the root, hence a bindings array of 8.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.ivGif, 2);
        sViewsWithIds.put(R.id.tvClickMe, 3);
        sViewsWithIds.put(R.id.ivPlay, 4);
        sViewsWithIds.put(R.id.tvHowToInstall, 5);
        sViewsWithIds.put(R.id.tvWatch, 6);
        sViewsWithIds.put(R.id.btnDownload, 7);
    }
    public long mDirtyFlags = -1L;

    public TutorialBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private TutorialBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow TutorialBaseBinding's parameter order: btnDownload, ivGif and
        // ivPlay, then tvClickMe, tvHowToInstall, tvTitle and tvWatch.
        super(bindingComponent, root, 0
                , (Button) bindings[7]
                , (ImageView) bindings[2]
                , (ImageView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[5]
                , (TextView) bindings[1]
                , (TextView) bindings[6]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used, and any nonzero value makes hasPendingBindings return
                // true.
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
        // Reports every variable id as handled without storing it.
        return true;
    }
}
