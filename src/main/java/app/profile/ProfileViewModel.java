package app.profile;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import app.checkout.CustomerRepository;
import app.checkout.CustomerUpdateResource;
import app.checkout.MySimRepository;

import com.jaltavo.ew.mysim.android.api.PutCustomerRequest;
import com.jaltavo.ew.mysim.android.vo.Resource;
import com.jaltavo.ew.mysim.android.vo.User;

import kotlin.Unit;

/**
 * The ViewModel for [ProfileFragment] and [ViewProfileFragment]: the signed-in user, and the
 * deletion of the account.
 */
public final class ProfileViewModel extends ViewModel {

    public final CustomerRepository customerRepository;

    public final MySimRepository mySimRepository;

    /** Has an initial value, so the user loads as soon as userResource is observed. */
    public final MutableLiveData<Boolean> refresh;

    public final LiveData<Resource<User>> userResource;

    /** The same LiveData as userResource. */
    public final LiveData<Resource<User>> profile;

    public final MutableLiveData<Boolean> hasUser;

    public final MutableLiveData<Boolean> canDelete;

    public final MutableLiveData<PutCustomerRequest> deleteRequest;

    public final LiveData<Resource<Unit>> deleteResult;

    public ProfileViewModel(CustomerRepository customerRepository, MySimRepository mySimRepository) {
        this.customerRepository = customerRepository;
        this.mySimRepository = mySimRepository;
        refresh = new MutableLiveData<>(true);
        userResource = Transformations.switchMap(refresh, input -> customerRepository.loadUser());
        profile = userResource;
        hasUser = new MutableLiveData<>(false);
        canDelete = new MutableLiveData<>(false);
        deleteRequest = new MutableLiveData<>();
        // The customer is kept on the server, marked deleted, so it no longer signs in.
        deleteResult = Transformations.switchMap(deleteRequest, request -> Transformations.map(
                new CustomerUpdateResource(customerRepository, request, customerRepository.appExecutors).asLiveData(),
                it -> new Resource<>(it.getStatus(), Unit.INSTANCE, it.getMessage())));
    }

    /**
     * Marks the loaded user deleted on the server. Without a loaded user there is nothing to delete.
     */
    public final void deleteAccount() {
        Resource<User> resource = userResource.getValue();
        User user = resource == null ? null : resource.getData();
        if (user == null) {
            return;
        }
        deleteRequest.setValue(new PutCustomerRequest(user.getId(), user.getPassword(), user.getEmail(),
                user.getFirstName(), user.getLastName(), user.getIdGender(), user.getBirthDate(),
                user.getSecureKey(), "1", "1", "1", "1"));
    }
}
