/*
 * Holds the views of an address form: a submit button, eight text inputs, a country selector, the
 * title and a nested phone-input binding, plus a view model field. It declares setViewModel for
 * subclasses and has no binding logic of its own, so all dirty tracking and view updates belong to
 * an implementing type.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jaltavo.ew.mysim.android.view.DrawableTextView;

import ui.address.EditAddressViewModel;

public abstract class FormBaseBinding extends ViewDataBinding {

    public FormBaseBinding(Object _bindingComponent, View _root, int localFieldCount
            , Button btnSubmit
            , TextInputEditText etAddress
            , TextInputEditText etCity
            , TextInputEditText etEmail
            , TextInputEditText etFirstName
            , TextInputEditText etLastName
            , TextInputEditText etNote
            , TextInputEditText etPhone
            , TextInputEditText etPostcode
            , TextInputLayout tilAddress
            , TextInputLayout tilCity
            , TextInputLayout tilEmail
            , TextInputLayout tilFirstName
            , TextInputLayout tilLastName
            , TextInputLayout tilNote
            , TextInputLayout tilPhone
            , TextInputLayout tilPostcode
            , TextView tvCheckoutLabel
            , DrawableTextView tvCountrySpinner
            , TextView tvFormSubtitle
            , TextView tvFormTitle
            , PhoneInputBinding vPhoneInput) {
        // Of the twenty-two view arguments only twelve are stored. The eight TextInputLayout
        // arguments, tvCheckoutLabel and tvFormSubtitle are accepted but not kept in fields.
        super(_bindingComponent, _root, localFieldCount);
        this.btnSubmit = btnSubmit;
        this.etAddress = etAddress;
        this.etCity = etCity;
        this.etEmail = etEmail;
        this.etFirstName = etFirstName;
        this.etLastName = etLastName;
        this.etNote = etNote;
        this.etPhone = etPhone;
        this.etPostcode = etPostcode;
        this.tvCountrySpinner = tvCountrySpinner;
        this.tvFormTitle = tvFormTitle;
        // The phone-input argument is stored under the name vPhoneGroup.
        this.vPhoneGroup = vPhoneInput;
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
     * Abstract. No code in this type assigns mViewModel, so it stays null until an implementation
     * of this method stores a view model.
     */
    public abstract void setViewModel(EditAddressViewModel ViewModel);
}
