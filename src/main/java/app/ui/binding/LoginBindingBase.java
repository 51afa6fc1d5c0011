/*
 * Abstract holder that keeps the login button, the email and password inputs and their layouts,
 * and two text views as public final fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LoginBindingBase extends ViewDataBinding {

    @NonNull
    public final android.widget.Button loginButton;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText emailEdit;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText passwordEdit;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout emailLayout;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout passwordLayout;
    @NonNull
    public final android.widget.TextView forgotPasswordText;
    @NonNull
    public final android.widget.TextView signUpText;

    /**
     * Ten positional view arguments, of which logoImage, signUpLabel and titleLabel are accepted
     * but not stored. emailEdit and passwordEdit share a type, as do emailLayout and
     * passwordLayout, so a wrong order would still compile.
     */
    public LoginBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button loginButton, android.widget.ImageView logoImage, com.google.android.material.textfield.TextInputEditText emailEdit
        , com.google.android.material.textfield.TextInputEditText passwordEdit, com.google.android.material.textfield.TextInputLayout emailLayout
        , com.google.android.material.textfield.TextInputLayout passwordLayout, android.widget.TextView forgotPasswordText
        , android.widget.TextView signUpText, android.widget.TextView signUpLabel, android.widget.TextView titleLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loginButton = loginButton;
        this.emailEdit = emailEdit;
        this.passwordEdit = passwordEdit;
        this.emailLayout = emailLayout;
        this.passwordLayout = passwordLayout;
        this.forgotPasswordText = forgotPasswordText;
        this.signUpText = signUpText;
    }

}
