/*
 * Abstract base for the contact form binding. It keeps final references to the send button, the
 * email input and its layout, and a link text view, all assigned once in the constructor from the
 * views a subclass passes.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ContactUsFormBinding extends ViewDataBinding {
    // views
    public final android.widget.Button sendButton;
    public final com.google.android.material.textfield.TextInputEditText emailEditText;
    public final com.google.android.material.textfield.TextInputLayout emailLayout;
    public final com.jaltavo.ew.mysim.android.view.LinkTextView contactLink;

    /**
     * Parameter order must line up with the subclass call, which passes views from fixed slots of
     * its binding array.
     */
    public ContactUsFormBinding(Object component, View view, int layout, android.widget.Button btnSend,
                                android.widget.ImageView ivLogo, com.google.android.material.textfield.TextInputEditText tieEmail,
                                com.google.android.material.textfield.TextInputLayout tilEmail,
                                com.jaltavo.ew.mysim.android.view.LinkTextView tvContactUs,
                                android.widget.TextView tvTitle) {
        super(component, view, layout);
        this.sendButton = btnSend;
        this.emailEditText = tieEmail;
        this.emailLayout = tilEmail;
        this.contactLink = tvContactUs;
    }
}
