/*
 * Holds the form state of a three-step sign-up and the requests it sends. Each step writes its
 * fields and then calls its check method (checkAccountForm, checkPersonalInfoForm, validate) to
 * set the flag for that step. Setting signUpTrigger looks up the email, setting customerRequest
 * posts a new customer and setting addressRequest posts an address; each result LiveData is a
 * switchMap that starts a fresh resource per value.
 */
package app.company;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import app.checkout.CustomerRepository;
import app.checkout.PostAddressResource;
import app.checkout.PostCustomerResource;

import com.jaltavo.ew.mysim.android.MySimApplication;
import com.jaltavo.ew.mysim.android.R;
import com.jaltavo.ew.mysim.android.api.GetCustomerResponse;
import com.jaltavo.ew.mysim.android.api.PostAddressRequest;
import com.jaltavo.ew.mysim.android.api.PostAddressResponse;
import com.jaltavo.ew.mysim.android.api.PostCustomerRequest;
import com.jaltavo.ew.mysim.android.vo.Resource;
import com.jaltavo.ew.mysim.android.vo.User;

import kotlin.jvm.internal.Ref;

/**
 * The ViewModel shared by the three sign-up steps (account, personal info, address). It lives in
 * the activity's store, so what one step writes the next one reads.
 */
public final class CompanyViewModel extends ViewModel {

    /**
     * Supplies the service calls and the executors passed to each new resource.
     */
    public final CustomerRepository customerRepository;

    // Step 1: account
    public final MutableLiveData<String> email;

    /** The login sent with the new customer: the same LiveData as email. */
    public final MutableLiveData<String> login;

    /**
     * Empty or null means no error; checkAccountForm treats any other text as blocking submit.
     */
    public final MutableLiveData<String> emailError;

    public final MutableLiveData<String> password;

    public final MutableLiveData<String> passwordError;

    public final MutableLiveData<String> passwordConfirm;

    public final MutableLiveData<String> passwordConfirmError;

    public final MutableLiveData<Boolean> submitEnabled;

    /**
     * Its value is ignored: every set reruns the customer lookup with the email held at that
     * moment.
     */
    public final MutableLiveData<Boolean> signUpTrigger;

    /**
     * Being a switchMap, it only produces values while it has an active observer.
     */
    public final LiveData<Resource<GetCustomerResponse>> registerResult;

    // Step 2: personal info
    public final MutableLiveData<String> firstName;

    public final MutableLiveData<String> lastName;

    public final MutableLiveData<String> dob;

    /** The same LiveData as dob. */
    public final MutableLiveData<String> birthday;

    public final MutableLiveData<Boolean> isMale;

    /** The same LiveData as isMale. */
    public final MutableLiveData<Boolean> male;

    /**
     * Set only by checkPersonalInfoForm; starts false.
     */
    public final MutableLiveData<Boolean> isFormValid;

    // Step 3: address
    public final MutableLiveData<String> company;

    public final MutableLiveData<String> vat;

    public final MutableLiveData<String> address;

    public final MutableLiveData<String> zip;

    public final MutableLiveData<String> city;

    public final MutableLiveData<String> alias;

    public final MutableLiveData<String> phone;

    public final MutableLiveData<String> country;

    public final MutableLiveData<Boolean> isValid;

    /**
     * Setting a value here is what starts the customer post.
     */
    public final MutableLiveData<PostCustomerRequest> customerRequest;

    public final LiveData<Resource<User>> customerResult;

    public final MutableLiveData<PostAddressRequest> addressRequest;

    public final LiveData<Resource<PostAddressResponse>> addressResult;

    public CompanyViewModel(CustomerRepository customerRepository) {
        this.customerRepository = customerRepository;

        email = new MutableLiveData<>();
        // Shared instance, so a two-way binding on either name updates both.
        login = email;
        emailError = new MutableLiveData<>();
        password = new MutableLiveData<>();
        passwordError = new MutableLiveData<>();
        passwordConfirm = new MutableLiveData<>();
        passwordConfirmError = new MutableLiveData<>();
        // Starts false so submit is off until the first check runs.
        submitEnabled = new MutableLiveData<>(false);
        signUpTrigger = new MutableLiveData<>();
        // A registered email comes back with a non-null user list.
        registerResult = Transformations.switchMap(signUpTrigger,
                input -> customerRepository.loadCustomer(String.valueOf(email.getValue())));

        firstName = new MutableLiveData<>();
        lastName = new MutableLiveData<>();
        dob = new MutableLiveData<>();
        // birthday and dob share one instance, so either binding fills the date that
        // checkPersonalInfoForm tests.
        birthday = dob;
        isMale = new MutableLiveData<>();
        male = isMale;
        isFormValid = new MutableLiveData<>(false);

        company = new MutableLiveData<>();
        vat = new MutableLiveData<>();
        address = new MutableLiveData<>();
        zip = new MutableLiveData<>();
        city = new MutableLiveData<>();
        alias = new MutableLiveData<>();
        phone = new MutableLiveData<>();
        country = new MutableLiveData<>();
        isValid = new MutableLiveData<>(false);

        customerRequest = new MutableLiveData<>();
        // Each request builds a new PostCustomerResource with an empty holder; a newer request
        // makes switchMap drop the previous stream.
        customerResult = Transformations.switchMap(customerRequest,
                request -> new PostCustomerResource(customerRepository, new Ref.ObjectRef<>(), request,
                        customerRepository.appExecutors).asLiveData());
        addressRequest = new MutableLiveData<>();
        // Same pattern as customerResult, with PostAddressResource.
        addressResult = Transformations.switchMap(addressRequest,
                request -> new PostAddressResource(customerRepository, request,
                        customerRepository.appExecutors).asLiveData());
    }

    /**
     * Stores the confirmation and sets its error: empty when it equals the password.
     */
    public final void onPasswordConfirmChanged(String confirm) {
        // Stored first so checkAccountForm, run last, sees the new confirmation.
        passwordConfirm.setValue(confirm);
        // TextUtils.equals is null-safe: two nulls count as a match and give an empty error; "abc"
        // against "abd" gives the mismatch message.
        passwordConfirmError.setValue(TextUtils.equals(confirm, password.getValue()) ? ""
                : MySimApplication.instance.getString(R.string.pwd_confirm_not_match));
        checkAccountForm();
    }

    /**
     * Submit is enabled when email, password and confirmation are filled and none has an error.
     */
    public final void checkAccountForm() {
        // All six conditions must hold; e.g. a filled email, password "x" and confirmation "y"
        // leave a mismatch error, so submit stays false.
        submitEnabled.setValue(
                !TextUtils.isEmpty(email.getValue()) && TextUtils.isEmpty(emailError.getValue()) &&
                        !TextUtils.isEmpty(password.getValue()) && TextUtils.isEmpty(passwordError.getValue()) &&
                        !TextUtils.isEmpty(passwordConfirm.getValue()) && TextUtils.isEmpty(passwordConfirmError.getValue())
        );
    }

    public final void checkPersonalInfoForm() {
        // Only the first name, last name and date fields are required; gender is not checked.
        isFormValid.setValue(
                !TextUtils.isEmpty(firstName.getValue()) &&
                        !TextUtils.isEmpty(lastName.getValue()) &&
                        !TextUtils.isEmpty(dob.getValue())
        );
    }

    /**
     * Company, vat, zip and phone are optional.
     */
    public final void validate() {
        // Recomputed only when called; changing the fields alone does not update isValid.
        isValid.setValue(
                !TextUtils.isEmpty(address.getValue()) &&
                        !TextUtils.isEmpty(city.getValue()) &&
                        !TextUtils.isEmpty(alias.getValue()) &&
                        !TextUtils.isEmpty(country.getValue())
        );
    }
}
