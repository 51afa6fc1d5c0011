/*
 * Abstract holder for a form layout bound to a CustomerSupportViewModel. It keeps the submit
 * button and the name and email inputs as fields and leaves setViewModel to subclasses.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.support.CustomerSupportViewModel;

public abstract class FormBindingBase extends ViewDataBinding {

    @NonNull
    public final android.widget.Button submitButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText nameEdit;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText emailEdit;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout emailLayout;
    /**
     * Public, not final and never assigned here, so it is null until something sets it.
     */
    public CustomerSupportViewModel viewModel;

    /**
     * logoImage, titleText and subtitleText take part in the argument order but are not stored, so
     * they cannot be reached through this class.
     */
    public FormBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button submitButton, androidx.appcompat.widget.AppCompatEditText nameEdit
        , android.widget.ImageView logoImage, com.google.android.material.textfield.TextInputEditText emailEdit
        , com.google.android.material.textfield.TextInputLayout emailLayout, android.widget.TextView titleText
        , android.widget.TextView subtitleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.nameEdit = nameEdit;
        this.emailEdit = emailEdit;
        this.emailLayout = emailLayout;
    }
    public abstract void setViewModel(@Nullable CustomerSupportViewModel viewModel);

}
