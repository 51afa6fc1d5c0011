package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jaltavo.ew.mysim.android.view.DrawableTextView;

import ui.address.EditAddressViewModel;

/**
 * Base type for the address form binding: input fields, their layouts, headings and an included
 * phone-input binding.
 */
public abstract class FormBaseBinding extends ViewDataBinding {

    /**
     * The subclass fixes the parameter order. Many parameters share a type, so reordering here
     * would swap views silently instead of failing.
     */
    public FormBaseBinding(Object _bindingComponent, View _root, int localFieldCount
            , Button btnSubmit
            , TextInputEditText tieAddress
            , TextInputEditText tieAlias
            , TextInputEditText tieCity
            , TextInputEditText tieCompany
            , TextInputEditText tieFirstName
            , TextInputEditText tieLastName
            , TextInputEditText tieVat
            , TextInputEditText tieZip
            , TextInputLayout tilAddress
            , TextInputLayout tilAlias
            , TextInputLayout tilCity
            , TextInputLayout tilCompany
            , TextInputLayout tilFirstName
            , TextInputLayout tilLastName
            , TextInputLayout tilVat
            , TextInputLayout tilZip
            , TextView tvCountry
            , DrawableTextView tvCountrySpinner
            , TextView tvPhone
            , TextView tvFormTitle
            , PhoneInputBinding vPhoneGroup) {
        // Only the fields assigned below are kept. The TextInputLayouts, the country label and
        // the phone label are accepted and dropped. Each et field holds the input that
        // EditAddressFragment uses it for: etLastName the alias, etAddress the first name, and so on.
        super(_bindingComponent, _root, localFieldCount);
        this.btnSubmit = btnSubmit;
        this.etAddress = tieFirstName;
        this.etCity = tieLastName;
        this.etEmail = tieCity;
        this.etFirstName = tieAddress;
        this.etLastName = tieAlias;
        this.etNote = tieZip;
        this.etPhone = tieCompany;
        this.etPostcode = tieVat;
        this.tvCountrySpinner = tvCountrySpinner;
        this.tvFormTitle = tvFormTitle;
        this.vPhoneGroup = vPhoneGroup;
    }

    public final Button btnSubmit;

    public final TextInputEditText  etFirstName;

    public final TextInputEditText  etLastName;

    public final TextInputEditText  etEmail;

    public final TextInputEditText  etPhone;

    public final TextInputEditText  etAddress;

    public final TextInputEditText  etCity;

    public final TextInputEditText  etPostcode;

    public final TextInputEditText  etNote;

    public final DrawableTextView tvCountrySpinner;

    public final TextView tvFormTitle;

    public final PhoneInputBinding vPhoneGroup;
    /**
     * The vm.
     */
    public EditAddressViewModel mViewModel;

    /**
     * mViewModel is read by the subclass during binding. Setters set a dirty bit and request a
     * rebind so the new model is bound.
     */
    public abstract void setViewModel(EditAddressViewModel ViewModel);
}
