/*
 * Holds the views of a card payment form for a generated binding subclass: the subclass finds them
 * in its inflated layout and passes them up, and this constructor forwards the binding component,
 * root view and observed-field count to ViewDataBinding and keeps the pay button, the three card
 * inputs, the expiry layout and the web view as public fields.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class CardFormBaseBinding extends ViewDataBinding  {

    public final Button btnPay;
    public final TextInputEditText tieCardNumber;
    public final TextInputEditText tieCcv;
    public final TextInputEditText tieExpiryDate;
    public final TextInputLayout tilExpiryDate;
    public final WebView webView;

    /**
     * Argument order must match the casts in the subclass; three arguments share the
     * TextInputEditText type, so a swap still compiles but wires the wrong input to a field.
     */
    public CardFormBaseBinding(final Object bindingComponent, final View root, final int localFieldCount, final Button button, final ImageView logoImage, final TextInputEditText cardNumberInput, final TextInputEditText ccvInput, final TextInputEditText expiryDateInput, final TextInputLayout cardNumberLayout, final TextInputLayout ccvLayout, final TextInputLayout expiryLayout, final TextView titleText, final WebView webView) {
        super(bindingComponent, root, localFieldCount);
        this.btnPay = button;
        this.tieCardNumber = cardNumberInput;
        this.tieCcv = ccvInput;
        this.tieExpiryDate = expiryDateInput;
        this.tilExpiryDate = expiryLayout;
        this.webView = webView;
    }

}
