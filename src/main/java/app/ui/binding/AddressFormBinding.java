package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.company.CompanyViewModel;

/**
 * Base for the address form. The six input layouts, tvGenderLabel, tvPersonalInfoTitle and
 * tvSmsConsent are passed in but not stored.
 */
public abstract class AddressFormBinding extends ViewDataBinding {
    /**
     * Assigned by the subclass's setViewModel; it is null until then.
     */
    public CompanyViewModel mViewModel;
    // views
    public final android.widget.Button submitButton;
    public final com.google.android.material.textfield.TextInputEditText firstField;
    public final com.google.android.material.textfield.TextInputEditText secondField;
    public final com.google.android.material.textfield.TextInputEditText thirdField;
    public final com.google.android.material.textfield.TextInputEditText fourthField;
    public final com.google.android.material.textfield.TextInputEditText fifthField;
    public final com.google.android.material.textfield.TextInputEditText sixthField;
    public final com.jaltavo.ew.mysim.android.view.DrawableTextView tvCountrySpinner;
    /**
     * vPhoneGroup and genderOptions are bindings of included layouts, not plain views.
     */
    public final PhoneInputBinding vPhoneGroup;
    public final GenderOptionsBinding genderOptions;

    /**
     * Subclasses must pass views in this exact order. Many parameters share a type, so a swapped
     * pair still compiles.
     */
    public AddressFormBinding(Object component, View view, int layout,
                              android.widget.Button submitButton,
                              com.google.android.material.textfield.TextInputEditText firstField,
                              com.google.android.material.textfield.TextInputEditText secondField,
                              com.google.android.material.textfield.TextInputEditText thirdField,
                              com.google.android.material.textfield.TextInputEditText fourthField,
                              com.google.android.material.textfield.TextInputEditText fifthField,
                              com.google.android.material.textfield.TextInputEditText sixthField,
                              com.google.android.material.textfield.TextInputLayout tilCountry,
                              com.google.android.material.textfield.TextInputLayout tilCountryCode,
                              com.google.android.material.textfield.TextInputLayout tilFirstName,
                              com.google.android.material.textfield.TextInputLayout tilLastName,
                              com.google.android.material.textfield.TextInputLayout tilPhone,
                              com.google.android.material.textfield.TextInputLayout tilZipCode,
                              android.widget.TextView tvGenderLabel,
                              com.jaltavo.ew.mysim.android.view.DrawableTextView tvCountrySpinner,
                              android.widget.TextView tvPersonalInfoTitle,
                              android.widget.TextView tvSmsConsent,
                              PhoneInputBinding vPhoneGroup,
                              GenderOptionsBinding genderOptions) {
        super(component, view, layout);
        this.submitButton = submitButton;
        this.firstField = firstField;
        this.secondField = secondField;
        this.thirdField = thirdField;
        this.fourthField = fourthField;
        this.fifthField = fifthField;
        this.sixthField = sixthField;
        this.tvCountrySpinner = tvCountrySpinner;
        this.vPhoneGroup = vPhoneGroup;
        this.genderOptions = genderOptions;
    }

    // methods
    public abstract void setViewModel(CompanyViewModel viewModel);
}
