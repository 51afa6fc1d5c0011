/*
 * Binds an image and three strings (title, price and description), held in the ProductCardBinding
 * parent, onto a card's views, redrawing only what changed. Each setter stores its value, sets its
 * bit in mDirtyFlags and requests a rebind. executeBindings() then takes and clears the mask under
 * the lock and pushes each value whose own bit, or the full-rebind bit 0x10, is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaltavo.ew.mysim.android.R;
import adapters.TextBindingAdapter;

public class CardItemBinding extends ProductCardBinding {

    /**
     * Only vDivider is found by id, into slot 5 of the six-slot array; the card, the image and the
     * three text views come from slots 0 to 4.
     */
    public static final SparseIntArray sViewIdMap;
    static {
        sViewIdMap = new SparseIntArray();
        sViewIdMap.put(R.id.vDivider, 5);
    }

    public CardItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewIdMap));
    }

    private CardItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[3], (CardView) bindings[0]
            , (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[5]);
        this.imageView.setTag(null);
        this.cardView.setTag(null);
        this.titleView.setTag(null);
        this.priceView.setTag(null);
        this.descView.setTag(null);
        // Tagging the root with this binding lets the library find it again for this view instead
        // of creating another.
        root.setTag(R.id.dataBinding, this);
        // Leaves only the full-rebind bit set, so the first pass pushes all four values even
        // though no setter has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L;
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
    public void setImage(android.graphics.drawable.Drawable Image) {
        this.image = Image;
        synchronized(this) {
            // Bits: 0x1 image, 0x2 price, 0x4 description, 0x8 title, 0x10 full rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }
    @Override
    public void setTitle(String Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        requestRebind();
    }
    @Override
    public void setPrice(String Price) {
        this.price = Price;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }
    @Override
    public void setDescription(String Description) {
        this.description = Description;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the mask in one locked step means a setter that runs mid-pass
            // marks its bit for the next pass instead of having it wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable image = this.image;
        java.lang.String price = this.price;
        java.lang.String description = this.description;
        java.lang.String title = this.title;
        // For example, after only setPrice() dirtyFlags is 0x2: 0x12 matches and the price is set,
        // while 0x11, 0x18 and 0x14 give zero and those views are left alone.
        if ((dirtyFlags & 0x11L) != 0) {
            this.imageView.setImageDrawable(image);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            TextBindingAdapter.setText(this.titleView, title);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            TextBindingAdapter.setText(this.priceView, price);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            TextBindingAdapter.setText(this.descView, description);
        }
    }
    // pending changes, one bit each; the top bit stands for a full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 4, 16, 17 and 18 go to the image, title, price and description setters. Any other id
        // returns false, and a value of the wrong type fails the cast.
        if (4 == variableId) {
            setImage((android.graphics.drawable.Drawable) variable);
        } else if (16 == variableId) {
            setTitle((String) variable);
        } else if (17 == variableId) {
            setPrice((String) variable);
        } else if (18 == variableId) {
            setDescription((String) variable);
        } else {
            return false;
        }
        return true;
    }
}
