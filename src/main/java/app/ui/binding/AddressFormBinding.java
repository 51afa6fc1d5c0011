/*
 * Holds an abstract data binding for a form layout: a view model reference, plus final handles to
 * one button, six text inputs, one drawable text view and two nested bindings for included
 * layouts. A concrete subclass passes the inflated views into the constructor, which keeps a
 * subset of them as fields, and implements setViewModel(). Callers reach the views directly
 * through the public fields and hand the view model over through setViewModel().
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.company.CompanyViewModel;

public abstract class AddressFormBinding extends ViewDataBinding {
    /**
     * Public and mutable, with no initial value here, so it is null until something assigns it;
     * setViewModel() is the setter each subclass implements.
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
    /**
     * Holds the view passed in as tvGDPR.
     */
    public final com.jaltavo.ew.mysim.android.view.DrawableTextView tvCountrySpinner;
    /**
     * vPhoneGroup and genderOptions are bindings of included layouts, not plain views.
     */
    public final PhoneInputBinding vPhoneGroup;
    public final GenderOptionsBinding genderOptions;

    /**
     * Arguments are stored by position, so the six TextInputEditText parameters land in firstField
     * through sixthField in the order given. All six share one type, so a subclass that reorders
     * its arguments swaps which input each field points to without any compile error.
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
        this.submitButton = button3;
        // The six inputs in the order the subclass passes them: address, alias, city, company, VAT, zip.
        this.firstField = tieCountry;
        this.secondField = tieCountryCode;
        this.thirdField = tieFirstName;
        this.fourthField = tieLastName;
        this.fifthField = tiePhone;
        this.sixthField = tieZipCode;
        this.tvCountrySpinner = tvGDPR;
        // Both nested bindings are kept exactly as passed, with no null check, so a missing
        // include only shows up when a caller dereferences the field.
        this.vPhoneGroup = cpMeGdpr;
        this.genderOptions = vgGender;
    }

    // methods
    public abstract void setViewModel(CompanyViewModel viewModel);
}
