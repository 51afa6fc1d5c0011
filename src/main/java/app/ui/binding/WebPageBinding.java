/*
 * Binds a page layout holding a swipe-refresh container and a web view, with no data expressions:
 * views map into a three-slot array and are passed to the base class, and the root is tagged with
 * this binding before a rebind is requested. executeBindings only clears the flags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jaltavo.ew.mysim.android.R;

public class WebPageBinding extends WebBindingBase  {

    public static final SparseIntArray viewIndexMap;

    static  {
        // Slot 0 is the root; the refresh layout and web view take slots 1 and 2, below the size
        // of 3.
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.swipeRefreshLayout, 1);
        viewIndexMap.put(R.id.webView, 2);
    }

    public long dirtyFlags;

    public WebPageBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIndexMap));
    }

    private WebPageBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0, (SwipeRefreshLayout) bindings[1], (WebView) bindings[2]);
        // Overwritten by invalidateAll below with the single bit 1.
        this.dirtyFlags = -1;
        final ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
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
            this.dirtyFlags = 1;
        }

        this.requestRebind();
    }

    /**
     * Nothing is observed, so no change can need a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object data, int fieldId) {
        return false;
    }

    /**
     * Every id is reported as handled without being stored.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
