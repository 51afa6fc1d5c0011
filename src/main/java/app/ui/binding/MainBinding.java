/*
 * Binds the main container layout, driving an included title bar from two boolean variables,
 * loading and fullScreenLoading. Each setter stores its value, sets a dirty bit and requests a
 * rebind. executeBindings snapshots the bits and updates only what they cover, then runs the title
 * bar's own bindings. The bits are 0x1 title bar changed, 0x2 loading, 0x4 fullScreenLoading and
 * 0x8 full rebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.jaltavo.ew.mysim.android.R;

import app.ui.adapter.BindingAdapters;

public class MainBinding extends MainBindingBase  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;
    static {
        // Four slots: slot 0 is the root ConstraintLayout, which contains the included title bar
        // at slot 1, and slots 2 and 3 come from viewsWithIds.
        includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        includes.setIncludes(
            0,
            new String[] {"component_title_bar"},
            new int[] {1},
            new int[] {R.layout.component_title_bar});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.flContent, 2);
        viewsWithIds.put(R.id.flFullScreenLoading, 3);
    }

    // Bit set of pending changes; -1 marks everything as changed
    public long mDirtyFlags = -1L;

    public MainBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    private MainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, id 0, for the included title bar handled in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (app.ui.binding.ImagePairBinding) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Makes the title bar a child, so its rebind requests go through this binding.
        setContainedBinding(this.titleBar);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit is set, and both masks in executeBindings include it.
                mDirtyFlags = 0x8L;
        }
        // The title bar is invalidated too, so its own views rebind on the next pass.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The title bar can have pending work while this binding has none.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((app.ui.binding.ImagePairBinding) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means the whole observed object changed
    private boolean onChangeTitleBar(app.ui.binding.ImagePairBinding TitleBar, int fieldId) {
        // Other fieldIds are property-level changes and are ignored. Bit 0x1 is in neither mask of
        // executeBindings, so a title bar change only reaches executeBindingsOn.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title bar shares this lifecycle owner.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under the lock, so a setter running during the pass keeps
            // its bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean loading = this.loading;
        boolean fullScreenLoading = this.fullScreenLoading;
        // 0xc is 0x8 or 0x4. For example, setFullScreenLoading(true) sets 0x4, and 0x4 & 0xc is
        // 0x4, so the visibility is updated. Meanwhile 0x4 & 0xa is 0, so setSelected is skipped.
        if ((dirtyFlags & 0xcL) != 0) {
            BindingAdapters.setLoadingVisibility(this.titleBar.getRoot(), fullScreenLoading);
        }
        // 0xa is 0x8 or 0x2, meaning a full rebind or a new loading value.
        if ((dirtyFlags & 0xaL) != 0) {
            this.titleBar.setSelected(loading);
        }
        // Runs after this binding's own updates, on every pass.
        executeBindingsOn(titleBar);
    }
    @Override
    public void setLoading(boolean Loading) {
        // The value is stored before the bit is set, so the pass that sees the bit reads the new
        // value.
        this.loading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        requestRebind();
    }
    @Override
    public void setFullScreenLoading(boolean FullScreenLoading) {
        this.fullScreenLoading = FullScreenLoading;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 13 and 14 are the ids the setters pass to notifyPropertyChanged, and other ids return
        // false. The value must be a non-null Boolean, because unboxing null throws
        // NullPointerException.
        if (13 == variableId) {
            setLoading((Boolean) variable);
        } else if (14 == variableId) {
            setFullScreenLoading((Boolean) variable);
        } else {
            return false;
        }
        return true;
    }
}
