package auth;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import app.checkout.CustomerRepository;

import com.jaltavo.ew.mysim.android.api.GetCustomerResponse;
import com.jaltavo.ew.mysim.android.vo.Resource;

/**
 * The ViewModel for [LoginFragment]. Each email put in emailInput fetches the customers with that
 * email; the password is checked by the fragment.
 */
public final class LoginViewModel extends ViewModel {

    public final CustomerRepository customerRepository;

    public final MutableLiveData<String> emailError;

    public final MutableLiveData<String> passwordError;

    public final MutableLiveData<String> emailInput;

    public final LiveData<Resource<GetCustomerResponse>> resource;

    public LoginViewModel(CustomerRepository customerRepository) {
        this.customerRepository = customerRepository;
        emailError = new MutableLiveData<>();
        passwordError = new MutableLiveData<>();
        emailInput = new MutableLiveData<>();
        resource = Transformations.switchMap(emailInput, customerRepository::loadCustomer);
    }
}
