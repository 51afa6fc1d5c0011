package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Base for card entry forms. It keeps the button, the three inputs, the expiry layout and the web
 * view. The logo, title, card-number layout and ccv layout are passed but not stored.
 */
public abstract class CardFormBaseBinding extends ViewDataBinding  {

    public final Button button;
    public final TextInputEditText cardNumberInput;
    public final TextInputEditText ccvInput;
    public final TextInputEditText expiryDateInput;
    public final TextInputLayout expiryLayout;
    public final WebView webView;

    public CardFormBaseBinding(final Object bindingComponent, final View root, final int localFieldCount, final Button button, final ImageView logoImage, final TextInputEditText cardNumberInput, final TextInputEditText ccvInput, final TextInputEditText expiryDateInput, final TextInputLayout cardNumberLayout, final TextInputLayout ccvLayout, final TextInputLayout expiryLayout, final TextView titleText, final WebView webView) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.cardNumberInput = cardNumberInput;
        this.ccvInput = ccvInput;
        this.expiryDateInput = expiryDateInput;
        this.expiryLayout = expiryLayout;
        this.webView = webView;
    }

}
