/*
 * Holds the state of the address edit form: an id trigger that loads an address and copies its
 * fields into one LiveData per form field, triggers that send a new or changed address to the
 * repository, and a formValid flag. Each result LiveData is built with switchMap, so setting its
 * trigger starts a fresh request and drops the previous one. Field values reach formValid only
 * through updateFormValid, so anything writing a field must call it afterwards.
 */
package ui.address;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import app.checkout.AddressResource;
import app.checkout.AddressUpdateResource;
import app.checkout.CustomerRepository;
import app.checkout.PostAddressResource;

import app.util.NullLiveData;

import com.jaltavo.ew.mysim.android.api.PostAddressRequest;
import com.jaltavo.ew.mysim.android.api.PostAddressResponse;
import com.jaltavo.ew.mysim.android.api.PutAddressRequest;
import com.jaltavo.ew.mysim.android.api.PutAddressResponse;
import com.jaltavo.ew.mysim.android.vo.Address;
import com.jaltavo.ew.mysim.android.vo.Resource;
import com.jaltavo.ew.mysim.android.vo.Status;
import com.jaltavo.ew.mysim.android.vo.User;

/**
 * The ViewModel for [EditAddressFragment].
 */
public final class EditAddressViewModel extends ViewModel {


    /**
     * Starts at false so the user loads as soon as user is observed; setting any value, even the
     * same one, loads it again.
     */
    public final MutableLiveData<Boolean> userRequest;

    public final LiveData<Resource<User>> user;

    public final MutableLiveData<String> addressIdTrigger;

    public final LiveData<Resource<Address>> address;

    public final MutableLiveData<PostAddressRequest> postAddressRequest;

    public final LiveData<Resource<PostAddressResponse>> postAddressResult;

    public final MutableLiveData<PutAddressRequest> putAddressRequest;

    public final LiveData<Resource<PutAddressResponse>> putAddressResult;

    public final MutableLiveData<String> alias;

    public final MutableLiveData<String> firstName;

    public final MutableLiveData<String> lastName;

    public final MutableLiveData<String> company;

    public final MutableLiveData<String> vatNumber;

    public final MutableLiveData<String> addressLine1;

    public final MutableLiveData<String> postCode;

    public final MutableLiveData<String> city;

    public final MutableLiveData<String> idCountry;

    public final MutableLiveData<String> phone;

    public final MutableLiveData<Boolean> formValid;

    public final CustomerRepository userRepository;

    public EditAddressViewModel(
            CustomerRepository userRepository) {
        this.userRepository = userRepository;

        userRequest = new MutableLiveData<>(false);
        user = Transformations.switchMap(userRequest,
                input -> userRepository.loadUser());

        addressIdTrigger = new MutableLiveData<>();
        address = Transformations.switchMap(addressIdTrigger, input -> {
            LiveData<Resource<Address>> addressLiveData;
            // An empty or null id means nothing to load: the result is an immediate success with
            // no data and the form fields are left untouched.
            if (TextUtils.isEmpty(input)) {
                addressLiveData = new MutableLiveData<>(new Resource<>(
                        Status.SUCCESS,
                        null,
                        null));
            } else {
                // The field LiveDatas are assigned further down the constructor; this lambda can
                // still use them because it only runs once the trigger fires, after construction
                // has finished.
                EditAddressViewModel viewModel = this;
                // Fill the form from the address as it is loaded for this id
                addressLiveData = Transformations.map(new AddressResource(userRepository,
                        input == null ? "" : input,
                        userRepository.appExecutors).asLiveData(), resource -> {
                    // Each emission that carries data copies it into the form, replacing the
                    // current field values; null fields become empty strings.
                    Address it = resource == null ? null : resource.getData();
                    if (it != null) {
                        viewModel.alias.setValue(it.getAlias() == null ? "" : it.getAlias());
                        viewModel.updateFormValid();
                        viewModel.firstName.setValue(it.getFirstName() == null ? "" : it.getFirstName());
                        viewModel.updateFormValid();
                        viewModel.lastName.setValue(it.getLastName() == null ? "" : it.getLastName());
                        viewModel.updateFormValid();
                        viewModel.company.setValue(it.getCompany() == null ? "" : it.getCompany());
                        viewModel.updateFormValid();
                        viewModel.vatNumber.setValue(it.getVatNumber() == null ? "" : it.getVatNumber());
                        viewModel.addressLine1.setValue(it.getAddress1() == null ? "" : it.getAddress1());
                        viewModel.updateFormValid();
                        viewModel.postCode.setValue(it.getPostCode() == null ? "" : it.getPostCode());
                        viewModel.city.setValue(it.getCity() == null ? "" : it.getCity());
                        viewModel.updateFormValid();
                        viewModel.idCountry.setValue(it.getIdCountry() == null ? "" : it.getIdCountry());
                        // This last check runs after idCountry, the last required field, so
                        // formValid covers all six; vatNumber, postCode and phone play no part in
                        // validity.
                        viewModel.updateFormValid();
                        viewModel.phone.setValue(it.getPhone() == null ? "" : it.getPhone());
                    }
                    // The resource passes through unchanged, so observers still see its status.
                    return resource;
                });
            }
            return addressLiveData;
        });

        postAddressRequest = new MutableLiveData<>();
        // A null request yields NullLiveData.empty() instead of a repository call; a new request
        // replaces the previous one as source.
        postAddressResult = Transformations.switchMap(postAddressRequest, (it) -> {
            LiveData<Resource<PostAddressResponse>> result = it == null ?
                    NullLiveData.empty() :
                    new PostAddressResource(userRepository, it, userRepository.appExecutors).asLiveData();
            return result;
        });

        putAddressRequest = new MutableLiveData<>();
        // Same pattern as postAddressResult, used for updating an existing address.
        putAddressResult = Transformations.switchMap(putAddressRequest, (it) -> {
            LiveData<Resource<PutAddressResponse>> result = it == null ?
                    NullLiveData.empty() :
                    new AddressUpdateResource(userRepository, it, userRepository.appExecutors).asLiveData();
            return result;
        });

        alias = new MutableLiveData<>();
        firstName = new MutableLiveData<>();
        lastName = new MutableLiveData<>();
        company = new MutableLiveData<>();
        vatNumber = new MutableLiveData<>();
        addressLine1 = new MutableLiveData<>();
        postCode = new MutableLiveData<>();
        city = new MutableLiveData<>();
        idCountry = new MutableLiveData<>();
        phone = new MutableLiveData<>();

        // Starts false, so the form stays invalid until updateFormValid finds every required field
        // filled.
        formValid = new MutableLiveData<>(false);
    }

    /**
     * Requires alias, first and last name, address line, city and country id to be non-empty, with
     * null counting as empty; company, VAT number, post code and phone may be blank. All filled
     * but city "" gives false.
     */
    public final void updateFormValid() {
        formValid.setValue(
                !TextUtils.isEmpty(alias.getValue()) &&
                        !TextUtils.isEmpty(firstName.getValue()) &&
                        !TextUtils.isEmpty(lastName.getValue()) &&
                        !TextUtils.isEmpty(addressLine1.getValue()) &&
                        !TextUtils.isEmpty(city.getValue()) &&
                        !TextUtils.isEmpty(idCountry.getValue())
        );
    }

}
