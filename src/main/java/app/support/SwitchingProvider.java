/*
 * Supplies fifteen kinds of objects through one Provider class, and the int index fixed at
 * construction chooses what get builds. Indices 0 to 12 each build a view model around a
 * repository fetched from the wrapped provider. Index 13 builds a ViewModelFactory from a
 * provider's Map, and any other index, including the 14 set by the ApiModule constructor, builds a
 * Retrofit MySimService client. Nothing is cached here: the wrapped provider is asked again and a
 * new object is built on every get call.
 */
package app.support;

import android.os.Handler;
import android.os.Looper;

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

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

import ui.address.EditAddressViewModel;
import ui.address.SelectAddressViewModel;

public final class SwitchingProvider implements Provider {

    /**
     * Chooses the branch in get. Only 0 to 13 have their own case, so 14, negatives and any larger
     * value all reach the default client builder.
     */
    public final int index;
    /**
     * Held as Object so one field serves both constructors. For indices 0 to 13, get casts it to
     * Provider, so anything else stored there fails with ClassCastException on the first get, not
     * at construction.
     */
    public final Object dependency;

    /**
     * Builds the API client: index 14 has no case in get, so it falls to the branch that builds
     * the MySimService client.
     */
    public SwitchingProvider(ApiModule dependency) {
        this.index = 14;
        this.dependency = dependency;
    }

    public SwitchingProvider(Provider client, int index) {
        this.index = index;
        // Every branch, default included, stores client unchanged, so the index does not change
        // construction. The final field still needs an assignment on each path.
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
        switch (index) {

            case 0: {
                // The cast runs on each call, after the wrapped provider returns. A provider that
                // returns the wrong repository type fails here, for example a PaypalRepository at
                // index 0.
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
                // Index 13 expects the wrapped provider to yield a Map, which is passed raw. The
                // other cases expect a repository.
                return new ViewModelFactory((Map) ((Provider) dependency).get());
            }

            default: {
                // Builds the MySimService API client.
                HttpLoggingInterceptor logger = new HttpLoggingInterceptor();
                // At level NONE the interceptor stays in the chain but writes no log output.
                logger.setLevel(HttpLoggingInterceptor.Level.NONE);
                OkHttpClient.Builder client = new OkHttpClient.Builder();
                // Connect and read waits are each capped at 60 seconds, and a slower server makes
                // the call fail with a timeout.
                client.connectTimeout(60L, TimeUnit.SECONDS);
                client.readTimeout(60L, TimeUnit.SECONDS);
                client.addInterceptor(logger);
                HeaderInterceptor header = new HeaderInterceptor();
                // Application interceptors run in the order they were added, so the logger sees
                // each request before HeaderInterceptor changes it.
                client.addInterceptor(header);
                OkHttpClient okHttpClient = client.build();
                // Read on every get call, so a changed server URL takes effect in the next client
                // built.
                String mysimUrl = ApiConfig.INSTANCE.getMysimServerUrl();
                // A null server URL fails here with "baseUrl == null" before any client is built.
                // The last path segment is empty only when the URL ends in "/". A path of "/api/"
                // passes and "/api" throws.
                Retrofit.Builder retrofitBuilder = new Retrofit.Builder().client(okHttpClient).baseUrl(mysimUrl);
                // Retrofit's own callback executor on Android: the main thread.
                retrofitBuilder.callbackExecutor(new Handler(Looper.getMainLooper())::post);
                // Retrofit asks converter factories in the order added and uses the first one that
                // accepts a type. These two get the first chance, and Gson, which accepts any
                // type, must stay last.
                retrofitBuilder.addConverterFactory(new IDontCareResponseConverterFactory());
                retrofitBuilder.addConverterFactory(new EmptyArrayResponseConverterFactory());
                Gson gson = new Gson();
                retrofitBuilder.addConverterFactory(GsonConverterFactory.create(gson));
                // Consulted for each service method's return type before Retrofit's built-in call
                // adapters.
                retrofitBuilder.addCallAdapterFactory(new LiveDataCallAdapterFactory());
                Class service = MySimService.class;
                // Each call returns a new proxy backed by its own OkHttpClient, so clients from
                // separate get calls share no connection pool.
                return (MySimService) retrofitBuilder.build().create(service);
            }
        }
    }
}
