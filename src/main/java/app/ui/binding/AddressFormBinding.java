package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import viewmodel.CompanyViewModel;

/**
 * Base for the address form. The six input layouts, tvGenderLabel, tvPersonalInfoTitle and
 * tvSmsConsent are passed in but not stored.
 */
public abstract class AddressFormBinding extends ViewDataBinding {
    /**
     * Assigned by the subclass's setViewModel; it is null until then.
     */
    public CompanyViewModel viewModel;
    // views
    public final android.widget.Button button3;
    public final com.google.android.material.textfield.TextInputEditText tieCountry;
    public final com.google.android.material.textfield.TextInputEditText tieCountryCode;
    public final com.google.android.material.textfield.TextInputEditText tieFirstName;
    public final com.google.android.material.textfield.TextInputEditText tieLastName;
    public final com.google.android.material.textfield.TextInputEditText tiePhone;
    public final com.google.android.material.textfield.TextInputEditText tieZipCode;
    public final com.jaltavo.ew.mysim.android.view.DrawableTextView tvGDPR;
    /**
     * cpMeGdpr and vgGender are bindings of included layouts, not plain views.
     */
    public final PhoneInputBinding cpMeGdpr;
    public final GenderOptionsBinding vgGender;

    /**
     * Subclasses must pass views in this exact order. Many parameters share a type, so a swapped
     * pair still compiles.
     */
    public AddressFormBinding(Object component, View view, int layout,
                              android.widget.Button button3,
                              com.google.android.material.textfield.TextInputEditText tieCountry,
                              com.google.android.material.textfield.TextInputEditText tieCountryCode,
                              com.google.android.material.textfield.TextInputEditText tieFirstName,
                              com.google.android.material.textfield.TextInputEditText tieLastName,
                              com.google.android.material.textfield.TextInputEditText tiePhone,
                              com.google.android.material.textfield.TextInputEditText tieZipCode,
                              com.google.android.material.textfield.TextInputLayout tilCountry,
                              com.google.android.material.textfield.TextInputLayout tilCountryCode,
                              com.google.android.material.textfield.TextInputLayout tilFirstName,
                              com.google.android.material.textfield.TextInputLayout tilLastName,
                              com.google.android.material.textfield.TextInputLayout tilPhone,
                              com.google.android.material.textfield.TextInputLayout tilZipCode,
                              android.widget.TextView tvGenderLabel,
                              com.jaltavo.ew.mysim.android.view.DrawableTextView tvGDPR,
                              android.widget.TextView tvPersonalInfoTitle,
                              android.widget.TextView tvSmsConsent,
                              PhoneInputBinding cpMeGdpr,
                              GenderOptionsBinding vgGender) {
        super(component, view, layout);
        this.button3 = button3;
        this.tieCountry = tieCountry;
        this.tieCountryCode = tieCountryCode;
        this.tieFirstName = tieFirstName;
        this.tieLastName = tieLastName;
        this.tiePhone = tiePhone;
        this.tieZipCode = tieZipCode;
        this.tvGDPR = tvGDPR;
        this.cpMeGdpr = cpMeGdpr;
        this.vgGender = vgGender;
    }

    // methods
    public abstract void setViewModel(CompanyViewModel viewModel);
}
