/*
 * Holds the edit-profile form as LiveData fields, loads the user through CustomerRepository and
 * sends the updates the screen builds. Two switchMaps drive the network work: any value in
 * userLoaded starts loadUser, and a PutCustomerRequest in saveRequest starts a
 * CustomerUpdateResource. Each new trigger value drops the previous source, so observers see only
 * the latest load or save.
 */
package profile;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import app.checkout.CustomerRepository;
import app.checkout.CustomerUpdateResource;

import com.jaltavo.ew.mysim.android.api.PutCustomerRequest;
import com.jaltavo.ew.mysim.android.vo.Resource;
import com.jaltavo.ew.mysim.android.vo.User;

/**
 * The ViewModel for [EditProfileFragment]: the form fields, the loaded user and the update.
 */
public final class EditProfileViewModel extends ViewModel {

    public final CustomerRepository customerRepository;

    public final MutableLiveData<String> email;

    public final MutableLiveData<String> emailError;

    public final MutableLiveData<String> firstName;

    public final MutableLiveData<String> lastName;

    /** "1" male, "2" female. */
    public final MutableLiveData<String> gender;

    /** The same LiveData as gender. */
    public final MutableLiveData<String> idGender;

    public final MutableLiveData<String> birthDate;

    public final MutableLiveData<Boolean> formValid;

    /** Has an initial value, so the user loads as soon as userResource is observed. */
    public final MutableLiveData<Boolean> userLoaded;

    public final LiveData<Resource<User>> userResource;

    /** The same LiveData as userResource. */
    public final LiveData<Resource<User>> user;

    public final MutableLiveData<PutCustomerRequest> saveRequest;

    public final LiveData<Resource<User>> saveResult;

    public EditProfileViewModel(CustomerRepository customerRepository) {
        this.customerRepository = customerRepository;
        email = new MutableLiveData<>();
        emailError = new MutableLiveData<>();
        firstName = new MutableLiveData<>();
        lastName = new MutableLiveData<>();
        gender = new MutableLiveData<>();
        idGender = gender;
        birthDate = new MutableLiveData<>();
        // Starts false, so the form reads as invalid until validateForm first runs.
        formValid = new MutableLiveData<>(false);
        userLoaded = new MutableLiveData<>(true);
        // Setting userLoaded again, to any value, reloads the user.
        userResource = Transformations.switchMap(userLoaded, input -> customerRepository.loadUser());
        user = userResource;
        saveRequest = new MutableLiveData<>();
        // A second request made before the first ends hides the first one's results from
        // saveResult observers.
        saveResult = Transformations.switchMap(saveRequest,
                request -> new CustomerUpdateResource(customerRepository, request,
                        customerRepository.appExecutors).asLiveData());
    }

    public final void validateForm() {
        formValid.setValue(
                !TextUtils.isEmpty(email.getValue()) && TextUtils.isEmpty(emailError.getValue()) &&
                        !TextUtils.isEmpty(firstName.getValue()) &&
                        !TextUtils.isEmpty(lastName.getValue())
        );
    }
}
