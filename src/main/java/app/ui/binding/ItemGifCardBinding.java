/*
 * Binds two string values to a card layout: an image address goes to the GifLoadingImageView
 * through loadImage, and a product name goes to the label. Each setter stores its value, ORs in
 * its dirty bit and requests a rebind. executeBindings later takes a snapshot of the bits, clears
 * them and updates only the views whose bit, or the full-rebind bit, is set. The constructor ends
 * with invalidateAll, so the first pass writes both views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jaltavo.ew.mysim.android.R;
import com.jaltavo.ew.mysim.android.view.GifLoadingImageView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Binds Location (the image address, as on the QR code screen) to the image view and productName
 * to the label. Dirty bits: 0x1 is productName,
 * 0x2 is Location and 0x4 is a full rebind.
 */
public class ItemGifCardBinding extends ProductInfoBinding  {

    /**
     * Maps the ivArrow id to slot 3 of the bindings array, which the constructor casts to the
     * ImageView it passes to the superclass.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set, so the binding counts as pending even before invalidateAll
     * replaces the value with 0x4.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.ivArrow, 3);
    }

    public ItemGifCardBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 is the CardView root, 1 and 2 are the image and the label, and 3 is
        // ivArrow from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ItemGifCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[3], (GifLoadingImageView) bindings[1], (TextView) bindings[2]);
        // Clears the tags that layout processing left on the bound views.
        this.image.setTag(null);
        ((androidx.cardview.widget.CardView) bindings[0]).setTag(null);
        this.label.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
    public boolean onFieldChange(int localFieldId, Object value, int fieldId) {
        return false;
    }

    @Override
    public void setLocation(java.lang.String Location) {
        this.mLocation = Location;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Uses the same id that setVariable matches for this value.
        notifyPropertyChanged(10);
        requestRebind();
    }
    @Override
    public void setProductName(java.lang.String ProductName) {
        this.mProductName = ProductName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the snapshot and resets it under the lock, so a setter that runs during
            // binding sets a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String productName = mProductName;
        java.lang.String Location = mLocation;
        // 0x6 is the Location bit plus the full-rebind bit. For example, after only setProductName
        // the flags are 0x1, 0x1 & 0x6 is 0, and the image is not reloaded.
        if ((dirtyFlags & 0x6L) != 0) {
            GifLoadingImageView image = this.image;
            // Throws if the image view is null; Location itself may be null and is passed through
            // as is.
            Intrinsics.checkNotNullParameter(image, "view");
            image.loadImage(Location);
        }
        // 0x5 is the productName bit plus the full-rebind bit, so a Location change alone leaves
        // the label text as it is.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.label, productName);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unknown ids return false; a value that is not a String throws ClassCastException.
        if (10 == variableId) {
            setLocation((String) variable);
        } else if (19 == variableId) {
            setProductName((String) variable);
        } else {
            return false;
        }
        return true;
    }
}
