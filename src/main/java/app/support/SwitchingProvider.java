package app.support;

import app.checkout.CountryRepository;
import app.checkout.CustomerRepository;
import app.checkout.MySimRepository;
import app.checkout.PaypalRepository;
import app.company.CompanyViewModel;
import app.store.IntermediaryViewModel;
import app.store.StoreSearchViewModel;
import app.store.StoreViewModel;
import app.util.LiveDataCallAdapterFactory;
import app.util.ViewModelFactory;

import auth.LoginViewModel;

import com.google.gson.Gson;

import com.jaltavo.ew.mysim.android.api.ApiConfig;
import com.jaltavo.ew.mysim.android.api.EmptyArrayResponseConverterFactory;
import com.jaltavo.ew.mysim.android.api.HeaderInterceptor;
import com.jaltavo.ew.mysim.android.api.IDontCareResponseConverterFactory;
import com.jaltavo.ew.mysim.android.api.MySimService;

import core.ApiModule;

import country.search.CountrySearchViewModel;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import payment.PaymentViewModel;

import profile.EditProfileViewModel;

import qrcode.QrcodeViewModel;

import recovery.ForgotPwdViewModel;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

import ui.address.EditAddressViewModel;
import ui.address.SelectAddressViewModel;

/**
 * Builds one object per get() call, chosen by index. Nothing is cached, so each call returns a new
 * instance, including a new API client.
 */
public final class SwitchingProvider implements Provider {

    public final int index;
    public final Object dependency;

    /**
     * Index 14 falls to the default branch, which builds the API client and never reads
     * dependency.
     */
    public SwitchingProvider(ApiModule dependency) {
        this.index = 14;
        this.dependency = dependency;
    }

    /**
     * Every branch stores client unchanged, so dependency is the client for any index.
     */
    public SwitchingProvider(Provider client, int index) {
        this.index = index;
        switch (index) {

            case 0: {
                this.dependency = client;
                break;
            }

            case 1: {
                this.dependency = client;
                break;
            }

            case 2: {
                this.dependency = client;
                break;
            }

            case 3: {
                this.dependency = client;
                break;
            }

            case 4: {
                this.dependency = client;
                break;
            }

            case 5: {
                this.dependency = client;
                break;
            }

            case 6: {
                this.dependency = client;
                break;
            }

            case 7: {
                this.dependency = client;
                break;
            }

            case 8: {
                this.dependency = client;
                break;
            }

            case 9: {
                this.dependency = client;
                break;
            }

            case 10: {
                this.dependency = client;
                break;
            }

            case 11: {
                this.dependency = client;
                break;
            }

            case 12: {
                this.dependency = client;
                break;
            }

            case 13: {
                this.dependency = client;
                break;
            }

            default: {
                this.dependency = client;
                break;
            }
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public Object get() {
        // Cases 0 to 13 cast the client's result to the type they need, and a client returning
        // anything else throws ClassCastException. Any index outside 0 to 13 builds the API
        // client.
        switch (index) {

            case 0: {
                return new CustomerSupportViewModel((CustomerRepository) ((Provider) dependency).get());
            }

            case 1: {
                return new LoginViewModel((CustomerRepository) ((Provider) dependency).get());
            }

            case 2: {
                return new ForgotPwdViewModel((CustomerRepository) ((Provider) dependency).get());
            }

            case 3: {
                return new PaymentViewModel((PaypalRepository) ((Provider) dependency).get());
            }

            case 4: {
                return new EditProfileViewModel((CustomerRepository) ((Provider) dependency).get());
            }

            case 5: {
                return new QrcodeViewModel((MySimRepository) ((Provider) dependency).get());
            }

            case 6: {
                return new CountrySearchViewModel((CountryRepository) ((Provider) dependency).get());
            }

            case 7: {
                return new EditAddressViewModel((CustomerRepository) ((Provider) dependency).get());
            }

            case 8: {
                return new SelectAddressViewModel((CustomerRepository) ((Provider) dependency).get());
            }

            case 9: {
                return new CompanyViewModel((CustomerRepository) ((Provider) dependency).get());
            }

            case 10: {
                return new StoreSearchViewModel((MySimRepository) ((Provider) dependency).get());
            }

            case 11: {
                return new IntermediaryViewModel((MySimRepository) ((Provider) dependency).get());
            }

            case 12: {
                return new StoreViewModel((MySimRepository) ((Provider) dependency).get());
            }

            case 13: {
                return new ViewModelFactory((Map) ((Provider) dependency).get());
            }

            default: {
                // Builds the MySimService API client.
                HttpLoggingInterceptor logger = new HttpLoggingInterceptor();
                logger.setLevel(HttpLoggingInterceptor.Level.BODY);
                // Both timeouts are 60 seconds; the logger runs before the header interceptor.
                OkHttpClient okHttpClient = new OkHttpClient.Builder()
                        .connectTimeout(60L, TimeUnit.SECONDS)
                        .readTimeout(60L, TimeUnit.SECONDS)
                        .addInterceptor(logger)
                        .addInterceptor(new HeaderInterceptor())
                        .build();
                // The base URL must end in "/". The two own converter factories go ahead of the
                // Gson one, so they are asked first.
                Retrofit retrofit = new Retrofit.Builder()
                        .client(okHttpClient)
                        .baseUrl(ApiConfig.INSTANCE.getMysimServerUrl())
                        .addConverterFactory(new IDontCareResponseConverterFactory())
                        .addConverterFactory(new EmptyArrayResponseConverterFactory())
                        .addConverterFactory(GsonConverterFactory.create(new Gson()))
                        .addCallAdapterFactory(new LiveDataCallAdapterFactory())
                        .build();
                return retrofit.create(MySimService.class);
            }
        }
    }
}
