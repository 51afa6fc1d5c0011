package app.support;

import app.checkout.CountryRepository;
import app.checkout.CustomerRepository;
import app.checkout.MySimRepository;
import app.checkout.PaypalRepository;
import app.company.CompanyViewModel;
import app.editprofile.EditProfileViewModel;
import app.mysim.MySimViewModel;
import app.network.Dependencies;
import app.order.OrderViewModel;
import app.profile.ProfileViewModel;
import app.store.IntermediaryViewModel;
import app.store.StoreSearchViewModel;
import app.store.StoreViewModel;
import app.util.ConfigProvider;
import app.util.LiveDataCallAdapterFactory;

import com.jaltavo.ew.mysim.android.api.ApiConfig;
import com.jaltavo.ew.mysim.android.api.EmptyArrayResponseConverterFactory;
import com.jaltavo.ew.mysim.android.api.HeaderInterceptor;
import com.jaltavo.ew.mysim.android.api.IDontCareResponseConverterFactory;
import com.jaltavo.ew.mysim.android.api.MySimService;

import country.search.CountrySearchViewModel;

import eb.v_2;
import eb.z_2;

import h7.h_2;

import payment.PaymentViewModel;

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

import sb.a0_2;
import sb.b0_2;
import sb.g_2;
import sb.u_2;

import ui.address.EditAddressViewModel;
import ui.address.SelectAddressViewModel;

/**
 * Builds one object per get() call, chosen by index. Nothing is cached, so each call returns a new
 * instance, including a new API client.
 */
public final class SwitchingProvider implements ga.a_2 {

    public final int index;
    public final Object dependency;

    /**
     * Index 14 falls to the default branch, which builds the API client and never reads
     * dependency.
     */
    public SwitchingProvider(Dependencies dependency) {
        this.index = 14;
        this.dependency = dependency;
    }

    /**
     * Every branch stores client unchanged, so dependency is the client for any index.
     */
    public SwitchingProvider(ga.a_2 client, int index) {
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
                return new CustomerSupportViewModel((CustomerRepository) ((ga.a_2) dependency).get());
            }

            case 1: {
                return new OrderViewModel((CustomerRepository) ((ga.a_2) dependency).get());
            }

            case 2: {
                return new ProfileViewModel((CustomerRepository) ((ga.a_2) dependency).get());
            }

            case 3: {
                return new PaymentViewModel((PaypalRepository) ((ga.a_2) dependency).get());
            }

            case 4: {
                return new EditProfileViewModel((CustomerRepository) ((ga.a_2) dependency).get());
            }

            case 5: {
                return new MySimViewModel((MySimRepository) ((ga.a_2) dependency).get());
            }

            case 6: {
                return new CountrySearchViewModel((CountryRepository) ((ga.a_2) dependency).get());
            }

            case 7: {
                return new EditAddressViewModel((CustomerRepository) ((ga.a_2) dependency).get());
            }

            case 8: {
                return new SelectAddressViewModel((CustomerRepository) ((ga.a_2) dependency).get());
            }

            case 9: {
                return new CompanyViewModel((CustomerRepository) ((ga.a_2) dependency).get());
            }

            case 10: {
                return new StoreSearchViewModel((MySimRepository) ((ga.a_2) dependency).get());
            }

            case 11: {
                return new IntermediaryViewModel((MySimRepository) ((ga.a_2) dependency).get());
            }

            case 12: {
                return new StoreViewModel((MySimRepository) ((ga.a_2) dependency).get());
            }

            case 13: {
                return new ConfigProvider((Map) ((ga.a_2) dependency).get());
            }

            default: {
                // Builds the MySimService API client.
                pb.a_2 logger = new pb.a_2(null, 1);
                logger.b = pb.a_2.a_3.BODY;
                z_2.a_2 client = new z_2.a_2();
                TimeUnit unit = TimeUnit.SECONDS;
                // Both timeouts are 60 seconds.
                client.v = fb.c_2.b("timeout", 60L, unit);
                client.u = fb.c_2.b("timeout", 60L, unit);
                // The logger is added before the header interceptor, and the list keeps that
                // order.
                client.c.add(logger);
                HeaderInterceptor header = new HeaderInterceptor();
                client.c.add(header);
                z_2 okHttpClient = new z_2(client);
                u_2 platform = u_2.c;
                List converterFactories = new ArrayList();
                List adapterFactories = new ArrayList();
                String mysimUrl = ApiConfig.INSTANCE.getMysimServerUrl();
                // A null server URL fails here with "baseUrl == null" before any client is built.
                Objects.requireNonNull(mysimUrl, "baseUrl == null");
                v_2.a_2 retrofitBuilder = new v_2.a_2();
                retrofitBuilder.d(null, mysimUrl);
                v_2 retrofit = retrofitBuilder.a();
                List<String> pathSegments = retrofit.g;
                // The last path segment is empty only when the URL ends in "/". A path of "/api/"
                // passes and "/api" throws.
                if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
                    throw new IllegalArgumentException("baseUrl must end in /: " + retrofit);
                }
                // These two factories go ahead of the Gson one, so they are asked first. Retrofit
                // uses the first converter that accepts a type.
                converterFactories.add(new IDontCareResponseConverterFactory());
                converterFactories.add(new EmptyArrayResponseConverterFactory());
                h_2 gson = new h_2();
                converterFactories.add(new tb.a_2(gson));
                // The LiveData adapter factory comes first, ahead of the adapters appended below,
                // so it is consulted before them.
                adapterFactories.add(new LiveDataCallAdapterFactory());
                Executor executor = platform.a();
                List callAdapterFactories = new ArrayList(adapterFactories);
                g_2 rxCallAdapterFactory = new g_2(executor);
                callAdapterFactories.addAll(platform.a ? Arrays.asList(sb.e_2.a, rxCallAdapterFactory) : Collections.singletonList(rxCallAdapterFactory));
                // Sized exactly to avoid growth. With 3 custom factories, 1 leading converter and
                // 1 more when platform.a is set, the size is 5.
                List converters = new ArrayList(converterFactories.size() + 1 + (platform.a ? 1 : 0));
                converters.add(new sb.a_2());
                converters.addAll(converterFactories);
                converters.addAll(platform.a ? Collections.singletonList(sb.q_2.a) : Collections.emptyList());
                b0_2 retrofit2 = new b0_2(okHttpClient, retrofit, Collections.unmodifiableList(converters), Collections.unmodifiableList(callAdapterFactories), executor, false);
                Class service = MySimService.class;
                if (!service.isInterface()) {
                    throw new IllegalArgumentException("API declarations must be interfaces.");
                }
                // Breadth-first walk over MySimService and every interface it extends. A type
                // parameter anywhere in the hierarchy rejects the whole service.
                ArrayDeque arrayDeque = new ArrayDeque(1);
                arrayDeque.add(service);
                while (!arrayDeque.isEmpty()) {
                    Class nextService = (Class) arrayDeque.removeFirst();
                    if (nextService.getTypeParameters().length != 0) {
                        StringBuilder builder = new StringBuilder("Type parameters are unsupported on ");
                        builder.append(nextService.getName());
                        // The extra text names the root service only when the generic type is an
                        // inherited interface.
                        if (nextService != service) {
                            builder.append(" which is an interface of ");
                            builder.append(service.getName());
                        }
                        throw new IllegalArgumentException(builder.toString());
                    }
                    Collections.addAll(arrayDeque, nextService.getInterfaces());
                }
                if (retrofit2.f) {
                    u_2 platform2 = u_2.c;
                    for (Method method : service.getDeclaredMethods()) {
                        // Static methods are always skipped, and default methods are skipped only
                        // when platform.a is set.
                        if ((!platform2.a || !method.isDefault()) && !Modifier.isStatic(method.getModifiers())) {
                            retrofit2.b(method);
                        }
                    }
                }
                // The returned object is a dynamic proxy implementing MySimService. Its calls go
                // to the handler built from retrofit2 and the service class.
                Object proxy = Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[]{service}, new a0_2(retrofit2, service));
                return (MySimService) proxy;
            }
        }
    }
}
