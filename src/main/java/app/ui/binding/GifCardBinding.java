/*
 * Shows or hides a card view and a loading image according to the isLoading flag inherited from
 * GifImageBinding. setLoading() stores the flag and marks bit 0x1, and invalidateAll() marks the
 * full-rebind bit 0x2. When either bit is set, executeBindings() hands the same flag to
 * BindingAdapters.setLoadingVisibility() for both views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaltavo.ew.mysim.android.R;
import app.ui.adapter.BindingAdapters;

public class GifCardBinding extends GifImageBinding {

    public static final SparseIntArray sViewIdMap;
    static {
        sViewIdMap = new SparseIntArray();
        // ivGif is found by id into slot 3 and passed to the base class; vCard and loadingImage
        // come from slots 1 and 2.
        sViewIdMap.put(R.id.ivGif, 3);
    }

    // views
    public final View vCard;
    public final android.widget.ImageView loadingImage;

    public GifCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewIdMap));
    }

    private GifCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.vCard = (View) bindings[1];
        this.vCard.setTag(null);
        this.loadingImage = (android.widget.ImageView) bindings[2];
        this.loadingImage.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // With only bit 0x2 set, the first pass applies the default isLoading of false to both
        // views before any setter runs.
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
    public void setLoading(boolean Loading) {
        this.isLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isLoading = this.isLoading;
        // Both views always receive the same flag; setLoadingVisibility() decides how each one
        // maps it to visibility.
        if ((dirtyFlags & 0x3) != 0) {
            BindingAdapters.setLoadingVisibility(this.vCard, isLoading);
            BindingAdapters.setLoadingVisibility(this.loadingImage, isLoading);
        }
    }
    // pending changes, one bit each; the top bit stands for a full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (7 == variableId) {
            // A null or non-Boolean value throws on the cast or the unboxing instead of returning
            // false.
            setLoading((Boolean) variable);
        } else {
            return false;
        }
        return true;
    }
}
