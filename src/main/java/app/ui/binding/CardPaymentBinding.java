/*
 * Binds the card payment layout, which has no data expressions: the public constructor collects
 * the views into an eleven-slot array, and the private one hands them to CardFormBaseBinding, tags
 * the root with this binding and requests a rebind. With nothing observed, executeBindings only
 * clears the dirty flags, and hasPendingBindings is true until that first pass runs.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jaltavo.ew.mysim.android.R;

public class CardPaymentBinding extends CardFormBaseBinding  {

    public static final SparseIntArray viewIndexMap;

    static  {
        // Maps view ids to slots in the array built by mapBindings; slot 0 holds the root layout,
        // so the indices run 1 to 10 and must stay below the size of 11 given in the constructor.
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.tvTitle, 1);
        viewIndexMap.put(R.id.ivLogo, 2);
        viewIndexMap.put(R.id.tilCardNumber, 3);
        viewIndexMap.put(R.id.tieCardNumber, 4);
        viewIndexMap.put(R.id.tilExpiryDate, 5);
        viewIndexMap.put(R.id.tieExpiryDate, 6);
        viewIndexMap.put(R.id.tilCcv, 7);
        viewIndexMap.put(R.id.tieCcv, 8);
        viewIndexMap.put(R.id.btnPay, 9);
        viewIndexMap.put(R.id.webView, 10);
    }

    public long dirtyFlags;

    public CardPaymentBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, viewIndexMap));
    }

    private CardPaymentBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0, (Button) bindings[9], (ImageView) bindings[2], (TextInputEditText) bindings[4], (TextInputEditText) bindings[8], (TextInputEditText) bindings[6], (TextInputLayout) bindings[3], (TextInputLayout) bindings[7], (TextInputLayout) bindings[5], (TextView) bindings[1], (WebView) bindings[10]);
        // Replaced by invalidateAll a few lines down, so the first pass starts from the single
        // full-refresh bit 1.
        this.dirtyFlags = -1;
        final ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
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

    @Override
    public boolean onFieldChange(int localFieldId, Object data, int fieldId) {
        return false;
    }

    /**
     * Claims every variable id as handled without storing anything.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
