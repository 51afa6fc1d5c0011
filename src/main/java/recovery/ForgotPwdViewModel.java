package recovery;

import android.net.Uri;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import app.checkout.CustomerRepository;
import app.checkout.PasswordRecoveryResource;

import com.jaltavo.ew.mysim.android.api.ApiConfig;
import com.jaltavo.ew.mysim.android.vo.Resource;

import kotlin.jvm.internal.Ref;

/**
 * The ViewModel for [ForgotPwdFragment]. Each email put in emailInput posts a password recovery
 * request for it.
 */
public final class ForgotPwdViewModel extends ViewModel {

    public final CustomerRepository customerRepository;

    public final MutableLiveData<String> emailError;

    public final MutableLiveData<String> emailInput;

    public final LiveData<Resource<Object>> resource;

    public ForgotPwdViewModel(CustomerRepository customerRepository) {
        this.customerRepository = customerRepository;
        emailError = new MutableLiveData<>();
        emailInput = new MutableLiveData<>();
        resource = Transformations.switchMap(emailInput, email -> {
            // The email goes into the recovery url as its "email" query parameter.
            String url = Uri.parse(ApiConfig.INSTANCE.getMysimPasswordRecoveryUrl()).buildUpon()
                    .appendQueryParameter("email", email).build().toString();
            return new PasswordRecoveryResource(customerRepository, new Ref.ObjectRef<>(), url,
                    customerRepository.appExecutors).asLiveData();
        });
    }
}
