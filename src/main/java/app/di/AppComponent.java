/*
 * Builds and holds the app's dependency graph with Dagger's runtime helpers. The constructor
 * creates cached providers in dependency order: first the executors, the database and its DAOs,
 * then the network service and the repositories, then one provider per ViewModel. It gathers the
 * ViewModel providers into a class-keyed map that sits behind a single cached ViewModelFactory.
 * Nested builder and injector pairs serve each activity and fragment: a builder is seeded with the
 * instance, build() refuses to run unseeded, and the injector's inject writes fields such as
 * viewModelFactory. Activity injectors also give their activity a DispatchingAndroidInjector keyed
 * by fragment class. Every nested injector reads the outer component's providers through
 * AppComponent.this, so cached objects are shared across all screens.
 */
package app.di;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import app.executor.AppExecutors;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.MapProviderFactory;

import com.jaltavo.ew.mysim.android.api.MySimService;
import com.jaltavo.ew.mysim.android.db.MySimDb;
import com.jaltavo.ew.mysim.android.ui.SplashActivity;
import com.jaltavo.ew.mysim.android.ui.common.MainActivity;
import com.jaltavo.ew.mysim.android.ui.contactUs.ContactUsFragment;
import com.jaltavo.ew.mysim.android.ui.esims.ESimsFragment;
import com.jaltavo.ew.mysim.android.ui.forgotPwd.ForgotPwdFragment;
import com.jaltavo.ew.mysim.android.ui.login.LoginActivity;
import com.jaltavo.ew.mysim.android.ui.login.LoginFragment;
import com.jaltavo.ew.mysim.android.ui.paymentMethod.CreditCardFragment;
import com.jaltavo.ew.mysim.android.ui.paymentMethod.PaypalFragment;
import com.jaltavo.ew.mysim.android.ui.profile.EditProfileFragment;
import com.jaltavo.ew.mysim.android.ui.profile.ProfileFragment;
import com.jaltavo.ew.mysim.android.ui.profile.ViewProfileFragment;
import com.jaltavo.ew.mysim.android.ui.purchase.PurchaseActivity;
import com.jaltavo.ew.mysim.android.ui.purchase.PurchaseFragment;
import com.jaltavo.ew.mysim.android.ui.qrcode.QrcodeFragment;
import com.jaltavo.ew.mysim.android.ui.searchCountry.SearchCountryFragment;
import com.jaltavo.ew.mysim.android.ui.selectAddress.EditAddressFragment;
import com.jaltavo.ew.mysim.android.ui.selectAddress.SelectAddressForPaymentFragment;
import com.jaltavo.ew.mysim.android.ui.selectAddress.SelectAddressFragment;
import com.jaltavo.ew.mysim.android.ui.signUp.SignUpStep1Fragment;
import com.jaltavo.ew.mysim.android.ui.signUp.SignUpStep2Fragment;
import com.jaltavo.ew.mysim.android.ui.signUp.SignUpStep3Fragment;
import com.jaltavo.ew.mysim.android.ui.store.StoreIntermediaryFragment;

import app.checkout.CountryRepository;
import app.checkout.CustomerRepository;
import app.checkout.MySimRepository;
import app.checkout.MySimRepositoryFactory;
import app.checkout.PaypalRepository;
import app.checkout.RepositoryFactory;
import app.checkout.ServiceFactory;
import app.checkout2.CheckoutViewModel;
import app.dao.AddressDao;
import app.dao.CountryDao;
import app.dao.OrderDetailDao;
import app.dao.ProductDao;
import app.dao.QrcodeDao;
import app.dao.UserDao;
import app.esim.EsimViewModel;
import app.store.HomeFragment;
import app.store.IntermediaryViewModel;
import app.store.StoreFragment;
import app.store.StoreSearchViewModel;
import app.store.StoreViewModel;
import app.support.CustomerSupportViewModel;
import app.support.SwitchingProvider;
import app.util.ViewModelFactory;
import app.company.CompanyViewModel;
import auth.LoginViewModel;
import core.ApiModule;
import core.ClassNames;
import country.search.CountrySearchViewModel;
import payment.CreditCardViewModel;
import payment.PaymentViewModel;
import profile.EditProfileViewModel;
import app.profile.ProfileViewModel;
import qrcode.QrcodeViewModel;
import recovery.ForgotPwdViewModel;
import ui.address.EditAddressViewModel;
import ui.address.SelectAddressViewModel;

import java.util.Collections;
import java.util.Map;
import java.util.Objects;

import javax.inject.Provider;

/**
 * All bindings are public mutable fields. Providers built in the constructor hold the objects they
 * were handed, not these fields. Reassigning a field after construction therefore reaches only
 * code that reads the field later, such as the nested injectors that call get() on
 * viewModelFactoryProvider, apiConfigProvider or countryRepositoryProvider.
 */
public final class AppComponent {
    /**
     * These four are field initializers, so they run before the constructor body. They receive
     * this while every field declared below them is still null, so their constructors must not
     * read those fields.
     */
    public Provider<SplashActivityInjector> splashBuilderProvider = new SplashSubcomponentProvider(this);
    public Provider<MainActivityInjector> mainBuilderProvider = new AccountSubcomponentProvider(this);
    public Provider<PurchaseActivityInjector> purchaseBuilderProvider = new SessionSubcomponentProvider(this);
    public Provider<LoginActivityInjector> loginBuilderProvider = new AuthSubcomponentProvider(this);
    /**
     * After the DoubleCheck wrap this yields one AppExecutors for the whole component. It is
     * passed to all four repository factories built in the constructor and is also written into
     * QrcodeFragment.productBinding.
     */
    public Provider<AppExecutors> apiConfigProvider;
    public Provider<Application> applicationProvider;
    public Provider<MySimDb> databaseProvider;
    public Provider<CountryDao> countryDaoProvider;
    public Provider<CountryRepository> countryRepositoryProvider;
    public Provider<ProductDao> productDaoProvider;
    public Provider<QrcodeDao> qrcodeDaoProvider;
    public Provider<OrderDetailDao> orderDetailDaoProvider;
    public Provider<MySimService> mySimServiceProvider;
    public Provider<MySimRepository> mySimRepositoryProvider;
    /**
     * The SwitchingProvider fields are never wrapped in DoubleCheck, so this component adds no
     * caching to them. What each get() returns is chosen by the index given to it in the
     * constructor.
     */
    public SwitchingProvider storeViewModelProvider;
    public SwitchingProvider intermediaryViewModelProvider;
    public SwitchingProvider storeSearchViewModelProvider;
    public Provider<UserDao> userDaoProvider;
    public Provider<AddressDao> addressDaoProvider;
    public Provider<CustomerRepository> customerRepositoryProvider;
    /**
     * ServiceFactory ViewModel fields take two repository providers plus an index. Like the
     * SwitchingProvider ViewModel fields, they are left unwrapped.
     */
    public ServiceFactory checkoutViewModelProvider;
    public SwitchingProvider qrcodeViewModelProvider;
    public ServiceFactory esimViewModelProvider;
    public SwitchingProvider forgotPwdViewModelProvider;
    public SwitchingProvider loginViewModelProvider;
    public SwitchingProvider companyViewModelProvider;
    public SwitchingProvider countrySearchViewModelProvider;
    public ServiceFactory profileViewModelProvider;
    public SwitchingProvider editProfileViewModelProvider;
    public SwitchingProvider customerSupportViewModelProvider;
    public SwitchingProvider editAddressViewModelProvider;
    public SwitchingProvider selectAddressViewModelProvider;
    public Provider<PaypalRepository> paymentRepositoryProvider;
    public ServiceFactory creditCardViewModelProvider;
    public SwitchingProvider paymentViewModelProvider;
    /**
     * Filled once in the constructor with 17 entries. It is then passed as the sole provider
     * argument to the SwitchingProvider behind viewModelFactoryProvider. A ViewModel class that is
     * absent from this map has no provider in it.
     */
    public Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelMapProvider;
    /**
     * Cached with DoubleCheck, so every injector in this file that calls get() receives the same
     * ViewModelFactory instance for the life of this component.
     */
    public Provider<ViewModelFactory> viewModelFactoryProvider;

    // Scoped bindings are wrapped once in a caching provider (DoubleCheck) so each is created only once.
    public AppComponent(AppModule appModule, SplashBuilderProvider marker) {
        // The method reference makes a Provider whose get() calls the AppExecutors constructor on
        // every call. The DoubleCheck wrap on the next line turns that into a single instance,
        // created on the first get().
        Provider<AppExecutors> apiConfigFactory = AppExecutors::new;
        // Every scoped binding below repeats this check: a provider is wrapped only if it is not
        // already a DoubleCheck, so nothing is wrapped twice.
        apiConfigProvider = !(apiConfigFactory instanceof DoubleCheck) ? DoubleCheck.provider(apiConfigFactory) : apiConfigFactory;
        // application must already be assigned on the AppModule. A null value stops construction
        // at the next line with a NullPointerException carrying "instance cannot be null", before
        // any database provider is created.
        Application application = appModule.application;
        Objects.requireNonNull(application, "instance cannot be null");
        // The chained assignment fills applicationProvider and also keeps a raw-typed local for
        // the DatabaseProvider call. The provider hands back the same Application object it was
        // created with.
        Provider applicationInstance = applicationProvider = InstanceFactory.create(application);
        // The last DatabaseProvider argument selects the binding. Across this constructor the indices
        // 0 to 6 are each used once, so a new DAO needs an index not yet taken.
        Provider database = new DatabaseProvider(appModule.module, applicationInstance, 3);
        // Because of this wrap, the index-3 DatabaseProvider is asked only once, on the first
        // get(). Every DAO provider below then shares that single result.
        if (!(database instanceof DoubleCheck)) {
            database = DoubleCheck.provider(database);
        }
        databaseProvider = database;
        // Each DAO is built from the wrapped database provider, not from the raw DatabaseProvider.
        Provider countryDao = new DatabaseProvider(appModule.module, database, 1);
        if (!(countryDao instanceof DoubleCheck)) {
            countryDao = DoubleCheck.provider(countryDao);
        }
        countryDaoProvider = countryDao;
        // ServiceFactory indices 0 to 5 are each used exactly once in this constructor, with 0
        // used here, so a new ServiceFactory binding needs an unused index. The country repository
        // depends on the executors and the country DAO, so both must already be assigned.
        Provider countryRepository = new ServiceFactory(apiConfigProvider, countryDao, 0);
        countryRepositoryProvider = !(countryRepository instanceof DoubleCheck) ? DoubleCheck.provider(countryRepository) : countryRepository;
        // The product, qrcode and order-detail DAOs (indices 4, 6 and 2) are created before the
        // repository factory that takes all three together.
        Provider productDao = new DatabaseProvider(appModule.module, databaseProvider, 4);
        productDaoProvider = !(productDao instanceof DoubleCheck) ? DoubleCheck.provider(productDao) : productDao;
        Provider qrcodeDao = new DatabaseProvider(appModule.module, databaseProvider, 6);
        qrcodeDaoProvider = !(qrcodeDao instanceof DoubleCheck) ? DoubleCheck.provider(qrcodeDao) : qrcodeDao;
        Provider orderDetailDao = new DatabaseProvider(appModule.module, databaseProvider, 2);
        orderDetailDaoProvider = !(orderDetailDao instanceof DoubleCheck) ? DoubleCheck.provider(orderDetailDao) : orderDetailDao;
        // This single-argument form receives appModule.module and backs mySimServiceProvider. The
        // customer repository, the payment repository and the MySim repository all take that same
        // cached service.
        SwitchingProvider mySimServiceFactory = new SwitchingProvider(appModule.module);
        Provider mySimService;
        // The cast to Object lets the instanceof test compile whatever type hierarchy
        // SwitchingProvider has. The outcome is the same wrap-only-if-unwrapped rule used for the
        // other scoped bindings.
        if ((Object) mySimServiceFactory instanceof DoubleCheck) {
            mySimService = mySimServiceFactory;
        } else {
            mySimService = DoubleCheck.provider(mySimServiceFactory);
        }
        mySimServiceProvider = mySimService;
        // Takes six providers, so each one, including the three DAOs and the service, must be
        // assigned above this line. Moving it earlier would pass null fields. The last argument is
        // the local mySimService, which is the same object just stored in mySimServiceProvider.
        Provider mySimRepository = new MySimRepositoryFactory(apiConfigProvider, databaseProvider, productDaoProvider,
                qrcodeDaoProvider, orderDetailDaoProvider, mySimService);
        if (!(mySimRepository instanceof DoubleCheck)) {
            mySimRepository = DoubleCheck.provider(mySimRepository);
        }
        mySimRepositoryProvider = mySimRepository;
        // The two-argument SwitchingProvider form is used with indices 0 to 13, each exactly once
        // across this constructor, so a new binding needs an unused index. Indices 12, 11 and 10
        // here all draw on the single cached MySimRepository.
        storeViewModelProvider = new SwitchingProvider(mySimRepository, 12);
        intermediaryViewModelProvider = new SwitchingProvider(mySimRepository, 11);
        storeSearchViewModelProvider = new SwitchingProvider(mySimRepository, 10);
        // userDao takes index 5 and addressDao index 0. With them, each DatabaseProvider index
        // from 0 to 6 has been used once.
        Provider userDao = new DatabaseProvider(appModule.module, databaseProvider, 5);
        userDaoProvider = !(userDao instanceof DoubleCheck) ? DoubleCheck.provider(userDao) : userDao;
        Provider addressDao = new DatabaseProvider(appModule.module, databaseProvider, 0);
        if (!(addressDao instanceof DoubleCheck)) {
            addressDao = DoubleCheck.provider(addressDao);
        }
        addressDaoProvider = addressDao;
        // Built after userDaoProvider, addressDao and mySimServiceProvider, which it receives
        // together with the executors. Once cached, it feeds 11 of the 17 ViewModel providers
        // below, directly or through customerRepositoryProvider.
        Provider customerRepository = new RepositoryFactory(apiConfigProvider, userDaoProvider, addressDao,
                mySimServiceProvider);
        if (!(customerRepository instanceof DoubleCheck)) {
            customerRepository = DoubleCheck.provider(customerRepository);
        }
        customerRepositoryProvider = customerRepository;
        // The checkout (5), esim (2) and profile (4) ViewModel providers take both the customer
        // and the MySim repositories. They therefore see the same repository instances as the
        // single-repository providers.
        checkoutViewModelProvider = new ServiceFactory(customerRepository, mySimRepositoryProvider, 5);
        qrcodeViewModelProvider = new SwitchingProvider(mySimRepositoryProvider, 5);
        esimViewModelProvider = new ServiceFactory(customerRepository, mySimRepositoryProvider, 2);
        // Seven SwitchingProvider bindings, at indices 2, 1, 9, 4, 0, 7 and 8, read only the
        // cached customer repository. The country-search binding (6) reads only the country
        // repository, which is the same instance SplashActivity receives.
        forgotPwdViewModelProvider = new SwitchingProvider(customerRepository, 2);
        loginViewModelProvider = new SwitchingProvider(customerRepository, 1);
        companyViewModelProvider = new SwitchingProvider(customerRepository, 9);
        countrySearchViewModelProvider = new SwitchingProvider(countryRepositoryProvider, 6);
        profileViewModelProvider = new ServiceFactory(customerRepository, mySimRepositoryProvider, 4);
        editProfileViewModelProvider = new SwitchingProvider(customerRepository, 4);
        customerSupportViewModelProvider = new SwitchingProvider(customerRepository, 0);
        editAddressViewModelProvider = new SwitchingProvider(customerRepository, 7);
        selectAddressViewModelProvider = new SwitchingProvider(customerRepository, 8);
        // The payment repository uses ServiceFactory index 1 with the executors and the service,
        // so it must come after mySimServiceProvider is assigned. It is cached like the other
        // repositories.
        Provider paymentRepository = new ServiceFactory(apiConfigProvider, mySimServiceProvider, 1);
        if (!(paymentRepository instanceof DoubleCheck)) {
            paymentRepository = DoubleCheck.provider(paymentRepository);
        }
        paymentRepositoryProvider = paymentRepository;
        // The credit-card ViewModel provider gets both the customer repository and the payment
        // repository (ServiceFactory 3). The payment ViewModel provider (SwitchingProvider 3) gets
        // the payment repository alone.
        creditCardViewModelProvider = new ServiceFactory(customerRepositoryProvider, paymentRepository, 3);
        paymentViewModelProvider = new SwitchingProvider(paymentRepository, 3);
        // 17 is the expected size and matches the 17 put calls below. Adding a ViewModel needs a
        // new put here and a matching increase of this number.
        MapProviderFactory.Builder mapBuilder = MapProviderFactory.builder(17);
        // Each requireNonNull throws a NullPointerException with message "provider" if its field
        // is unassigned. All 17 fields are set above, so this only fails if the constructor is
        // reordered so that a put runs before its provider exists.
        Objects.requireNonNull(storeViewModelProvider, "provider");
        mapBuilder.put(StoreViewModel.class, storeViewModelProvider);
        Objects.requireNonNull(intermediaryViewModelProvider, "provider");
        mapBuilder.put(IntermediaryViewModel.class, intermediaryViewModelProvider);
        Objects.requireNonNull(storeSearchViewModelProvider, "provider");
        mapBuilder.put(StoreSearchViewModel.class, storeSearchViewModelProvider);
        Objects.requireNonNull(checkoutViewModelProvider, "provider");
        mapBuilder.put(CheckoutViewModel.class, checkoutViewModelProvider);
        Objects.requireNonNull(qrcodeViewModelProvider, "provider");
        mapBuilder.put(QrcodeViewModel.class, qrcodeViewModelProvider);
        Objects.requireNonNull(esimViewModelProvider, "provider");
        mapBuilder.put(EsimViewModel.class, esimViewModelProvider);
        Objects.requireNonNull(forgotPwdViewModelProvider, "provider");
        mapBuilder.put(ForgotPwdViewModel.class, forgotPwdViewModelProvider);
        Objects.requireNonNull(loginViewModelProvider, "provider");
        mapBuilder.put(LoginViewModel.class, loginViewModelProvider);
        Objects.requireNonNull(companyViewModelProvider, "provider");
        mapBuilder.put(CompanyViewModel.class, companyViewModelProvider);
        Objects.requireNonNull(countrySearchViewModelProvider, "provider");
        mapBuilder.put(CountrySearchViewModel.class, countrySearchViewModelProvider);
        Objects.requireNonNull(editProfileViewModelProvider, "provider");
        mapBuilder.put(EditProfileViewModel.class, editProfileViewModelProvider);
        Objects.requireNonNull(profileViewModelProvider, "provider");
        mapBuilder.put(ProfileViewModel.class, profileViewModelProvider);
        Objects.requireNonNull(customerSupportViewModelProvider, "provider");
        mapBuilder.put(CustomerSupportViewModel.class, customerSupportViewModelProvider);
        Objects.requireNonNull(editAddressViewModelProvider, "provider");
        mapBuilder.put(EditAddressViewModel.class, editAddressViewModelProvider);
        Objects.requireNonNull(selectAddressViewModelProvider, "provider");
        mapBuilder.put(SelectAddressViewModel.class, selectAddressViewModelProvider);
        Objects.requireNonNull(creditCardViewModelProvider, "provider");
        mapBuilder.put(CreditCardViewModel.class, creditCardViewModelProvider);
        Objects.requireNonNull(paymentViewModelProvider, "provider");
        mapBuilder.put(PaymentViewModel.class, paymentViewModelProvider);
        // build() fixes the map's contents. The chained assignment stores the result in
        // viewModelMapProvider and keeps a raw local for the next line.
        Provider viewModelMap = viewModelMapProvider = mapBuilder.build();
        // Index 13 is the only SwitchingProvider in this constructor built over the ViewModel map
        // rather than over a repository. Its cached result is what every injector below hands to
        // its screen.
        Provider viewModelFactory = new SwitchingProvider(viewModelMap, 13);
        viewModelFactoryProvider = !(viewModelFactory instanceof DoubleCheck) ? DoubleCheck.provider(viewModelFactory) : viewModelFactory;
    }

    /**
     * Injector for one LoginActivity. Its seven fragment builder providers are created together
     * with this subcomponent, and inject hands them to the activity as a dispatcher keyed by
     * fragment class.
     */
    public final class LoginActivitySubcomponent implements AndroidInjector {
        public Provider<LoginFragmentInjector> loginFragmentProvider = new LoginFragmentSubcomponentProvider(this);
        public Provider<ForgotPwdFragmentInjector> forgotPwdProvider = new ForgotPwdFragmentSubcomponentProvider(this);
        public Provider<SignUpStep1FragmentInjector> signUpStep1Provider = new SignUpSubcomponentProvider(this);
        public Provider<SignUpStep2FragmentInjector> signUpStep2Provider = new ESimsSubcomponentProvider(this);
        public Provider<SignUpStep3FragmentInjector> signUpStep3Provider = new PurchaseListSubcomponentProvider(this);
        public Provider<ContactUsFragmentInjector> contactUsProvider = new ContactUsSubcomponentProvider(this);
        public Provider<SearchCountryFragmentInjector2> searchCountryProvider = new SearchCountrySubcomponentProvider(this);

        public LoginActivitySubcomponent(LoginActivitySubcomponentBuilder builder, SplashBuilderProvider marker) {}

        @Override
        public void inject(Object instance) {
            // Throws ClassCastException for any instance that is not a LoginActivity, before any
            // map is built.
            LoginActivity activity = (LoginActivity) instance;
            // 7 is the expected size and equals the seven put calls that follow; keep the two in
            // step.
            MapBuilder injectors = MapBuilder.newMapBuilder(7);
            // Keys are fragment classes. A fragment whose class is not listed gets no injector
            // from this activity's dispatcher.
            injectors.put(LoginFragment.class, loginFragmentProvider);
            injectors.put(ForgotPwdFragment.class, forgotPwdProvider);
            injectors.put(SignUpStep1Fragment.class, signUpStep1Provider);
            injectors.put(SignUpStep2Fragment.class, signUpStep2Provider);
            injectors.put(SignUpStep3Fragment.class, signUpStep3Provider);
            injectors.put(ContactUsFragment.class, contactUsProvider);
            injectors.put(SearchCountryFragment.class, searchCountryProvider);
            // Built anew on every inject call, so each injection of a LoginActivity receives its
            // own map instance.
            Map injectorMap = injectors.build();
            // The second, string-keyed map is empty, so the dispatcher resolves fragments by class
            // alone.
            activity.dispatchingAndroidInjector = DispatchingAndroidInjector_Factory.newInstance(injectorMap, Collections.emptyMap());
        }

        /**
         * Gives a SearchCountryFragment hosted by LoginActivity the shared factory. Other
         * subcomponents declare classes of the same name, and which one runs depends on the
         * hosting activity's dispatcher.
         */
        public final class SearchCountryInjector implements AndroidInjector {
            public SearchCountryInjector(SearchCountryBuilder builder) {}

            @Override
            public void inject(Object instance) {
                ((SearchCountryFragment) instance).viewModelFactory = AppComponent.this.viewModelFactoryProvider.get();
            }
        }

        /**
         * Builder contract used by every builder in this file. seedInstance must be called before
         * build(). seedInstance throws NullPointerException on null and overwrites any earlier
         * seed. build() without a seed throws IllegalStateException.
         */
        public final class SearchCountryBuilder extends SearchCountryFragmentInjector2 {
            public SearchCountryFragment fragment;

            public SearchCountryBuilder(SplashBuilderProvider marker) {}

            @Override
            public AndroidInjector build() {
                if (fragment == null) {
                    // The message is assembled by ClassNames.append from the fragment class and
                    // the text " must be set".
                    throw new IllegalStateException(ClassNames.append(SearchCountryFragment.class, new StringBuilder(),
                            " must be set"));
                }
                // A new injector is returned on each build() call.
                return new SearchCountryInjector(this);
            }

            @Override
            public void seedInstance(SearchCountryFragment instance) {
                SearchCountryFragment fragment = (SearchCountryFragment) instance;
                Objects.requireNonNull(fragment);
                this.fragment = fragment;
            }
        }

        /**
         * Each inject calls get() on the DoubleCheck-wrapped provider, so every ContactUsFragment
         * under this activity gets the same factory instance.
         */
        public final class ContactUsInjector implements AndroidInjector {
            public ContactUsInjector(ContactUsBuilder builder) {}

            @Override
            public void inject(Object instance) {
                ((ContactUsFragment) instance).viewModelFactory = AppComponent.this.viewModelFactoryProvider.get();
            }
        }

        /**
         * Follows the same seed-then-build contract as the search-country builder above, for
         * ContactUsFragment.
         */
        public final class ContactUsBuilder extends ContactUsFragmentInjector {
            public ContactUsFragment fragment;

            public ContactUsBuilder(SplashBuilderProvider marker) {}

            @Override
            public AndroidInjector build() {
                if (fragment == null) {
                    throw new IllegalStateException(ClassNames.append(ContactUsFragment.class, new StringBuilder(),
                            " must be set"));
                }
                return new ContactUsInjector(this);
            }

            @Override
            public void seedInstance(ContactUsFragment instance) {
                ContactUsFragment fragment = (ContactUsFragment) instance;
                Objects.requireNonNull(fragment);
                this.fragment = fragment;
            }
        }

        /**
         * The three sign-up step injectors differ only in the fragment class they cast to. A wrong
         * instance type fails with ClassCastException before any field is written.
         */
        public final class SignUpStep3Injector implements AndroidInjector {
            public SignUpStep3Injector(SignUpStep3Builder builder) {}

            @Override
            public void inject(Object instance) {
                ((SignUpStep3Fragment) instance).viewModelFactory = AppComponent.this.viewModelFactoryProvider.get();
            }
        }

        /**
         * Same contract as the other builders: seed first, then build, otherwise build() throws
         * IllegalStateException.
         */
        public final class SignUpStep3Builder extends SignUpStep3FragmentInjector {
            public SignUpStep3Fragment fragment;

            public SignUpStep3Builder(SplashBuilderProvider marker) {}

            @Override
            public AndroidInjector build() {
                if (fragment == null) {
                    throw new IllegalStateException(ClassNames.append(SignUpStep3Fragment.class, new StringBuilder(),
                            " must be set"));
                }
                return new SignUpStep3Injector(this);
            }

            @Override
            public void seedInstance(SignUpStep3Fragment instance) {
                SignUpStep3Fragment fragment = (SignUpStep3Fragment) instance;
                Objects.requireNonNull(fragment);
                this.fragment = fragment;
            }
        }

        /**
         * Casts to SignUpStep2Fragment and writes only viewModelFactory.
         */
        public final class SignUpStep2Injector implements AndroidInjector {
            public SignUpStep2Injector(SignUpStep2Builder builder) {}

            @Override
            public void inject(Object instance) {
                ((SignUpStep2Fragment) instance).viewModelFactory = AppComponent.this.viewModelFactoryProvider.get();
            }
        }

        /**
         * Guards build() on the seeded SignUpStep2Fragment in the same way as the step 3 builder.
         */
        public final class SignUpStep2Builder extends SignUpStep2FragmentInjector {
            public SignUpStep2Fragment fragment;

            public SignUpStep2Builder(SplashBuilderProvider marker) {}

            @Override
            public AndroidInjector build() {
                if (fragment == null) {
                    throw new IllegalStateException(ClassNames.append(SignUpStep2Fragment.class, new StringBuilder(),
                            " must be set"));
                }
                return new SignUpStep2Injector(this);
            }

            @Override
            public void seedInstance(SignUpStep2Fragment instance) {
                SignUpStep2Fragment fragment = (SignUpStep2Fragment) instance;
                Objects.requireNonNull(fragment);
                this.fragment = fragment;
            }
        }

        /**
         * Casts to SignUpStep1Fragment and writes only viewModelFactory.
         */
        public final class SignUpStep1Injector implements AndroidInjector {
            public SignUpStep1Injector(SignUpStep1Builder builder) {}

            @Override
            public void inject(Object instance) {
                ((SignUpStep1Fragment) instance).viewModelFactory = AppComponent.this.viewModelFactoryProvider.get();
            }
        }

        /**
         * Builder for the first sign-up step. Seeding with null fails at Objects.requireNonNull
         * rather than at build().
         */
        public final class SignUpStep1Builder extends SignUpStep1FragmentInjector {
            public SignUpStep1Fragment fragment;

            public SignUpStep1Builder(SplashBuilderProvider marker) {}

            @Override
            public AndroidInjector build() {
                if (fragment == null) {
                    throw new IllegalStateException(ClassNames.append(SignUpStep1Fragment.class, new StringBuilder(),
                            " must be set"));
                }
                return new SignUpStep1Injector(this);
            }

            @Override
            public void seedInstance(SignUpStep1Fragment instance) {
                SignUpStep1Fragment fragment = (SignUpStep1Fragment) instance;
                Objects.requireNonNull(fragment);
                this.fragment = fragment;
            }
        }

        /**
         * The forgot-password fragment receives the same cached factory. The ForgotPwdViewModel it
         * resolves through that factory is registered in the constructor's map.
         */
        public final class ForgotPwdInjector implements AndroidInjector {
            public ForgotPwdInjector(ForgotPwdBuilder builder) {}

            @Override
            public void inject(Object instance) {
                ((ForgotPwdFragment) instance).viewModelFactory = AppComponent.this.viewModelFactoryProvider.get();
            }
        }

        /**
         * Same seed-then-build contract, for ForgotPwdFragment.
         */
        public final class ForgotPwdBuilder extends ForgotPwdFragmentInjector {
            public ForgotPwdFragment fragment;

            public ForgotPwdBuilder(SplashBuilderProvider marker) {}

            @Override
            public AndroidInjector build() {
                if (fragment == null) {
                    throw new IllegalStateException(ClassNames.append(ForgotPwdFragment.class, new StringBuilder(),
                            " must be set"));
                }
                return new ForgotPwdInjector(this);
            }

            @Override
            public void seedInstance(ForgotPwdFragment instance) {
                ForgotPwdFragment fragment = (ForgotPwdFragment) instance;
                Objects.requireNonNull(fragment);
                this.fragment = fragment;
            }
        }

        /**
         * Writes the shared factory into a LoginFragment. LoginViewModel is among the 17 classes
         * registered in the ViewModel map.
         */
        public final class LoginInjector implements AndroidInjector {
            public LoginInjector(LoginFragmentBuilder builder) {}

            @Override
            public void inject(Object instance) {
                ((LoginFragment) instance).viewModelFactory = AppComponent.this.viewModelFactoryProvider.get();
            }
        }

        /**
         * Same seed-then-build contract, for LoginFragment.
         */
        public final class LoginFragmentBuilder extends LoginFragmentInjector {
            public LoginFragment fragment;

            public LoginFragmentBuilder(SplashBuilderProvider marker) {}

            @Override
            public AndroidInjector build() {
                if (fragment == null) {
                    throw new IllegalStateException(ClassNames.append(LoginFragment.class, new StringBuilder(), " must be set"));
                }
                return new LoginInjector(this);
            }

            @Override
            public void seedInstance(LoginFragment instance) {
                LoginFragment fragment = (LoginFragment) instance;
                Objects.requireNonNull(fragment);
                this.fragment = fragment;
            }
        }
    }

    /**
     * Seeds and builds the per-activity subcomponent for LoginActivity.
     */
    public final class LoginActivitySubcomponentBuilder extends LoginActivityInjector {
        public LoginActivity activity;

        public LoginActivitySubcomponentBuilder(SplashBuilderProvider marker) {}

        @Override
        public AndroidInjector build() {
            if (activity == null) {
                throw new IllegalStateException(ClassNames.append(LoginActivity.class, new StringBuilder(), " must be set"));
            }
            // Each build() returns a new LoginActivitySubcomponent, so fragment builder providers
            // are not shared between builds. The second argument passed here is null.
            return new LoginActivitySubcomponent(this, null);
        }

        @Override
        public void seedInstance(LoginActivity instance) {
            // Throws ClassCastException for a non-LoginActivity and NullPointerException for null;
            // either way the stored activity is left unchanged.
            LoginActivity activity = (LoginActivity) instance;
            Objects.requireNonNull(activity);
            this.activity = activity;
        }
    }

    /**
     * Injector for one PurchaseActivity. It registers seven fragment builder providers and, unlike
     * the login and main subcomponents, also writes the activity's own viewModelFactory.
     */
    public final class PurchaseSubcomponent implements AndroidInjector {
        public Provider<PurchaseFragmentInjector> purchaseProvider = new PurchaseFragmentSubcomponentProvider(this);
        public Provider<CreditCardFragmentInjector> creditCardProvider = new PaymentSubcomponentProvider(this);
        public Provider<PaypalFragmentInjector> paypalProvider = new CheckoutSubcomponentProvider(this);
        /**
         * This provider is a different class from the one login uses for SearchCountryFragment, so
         * the two activities build separate search-country injectors.
         */
        public Provider<SearchCountryFragmentInjector2> searchCountryProvider = new PurchaseSearchCountryBuilderProvider(this);
        public Provider<SelectAddressFragmentInjector> selectAddressProvider = new CartSubcomponentProvider(this);
        public Provider<SelectAddressForPaymentFragmentInjector> selectAddressForPaymentProvider =
                new OrderSubcomponentProvider(this);
        public Provider<EditAddressFragmentInjector> editAddressProvider = new ProductSubcomponentProvider(this);

        public PurchaseSubcomponent(PurchaseSubcomponentBuilder builder, SplashBuilderProvider marker) {}

        @Override
        public void inject(Object instance) {
            // Throws ClassCastException for any instance that is not a PurchaseActivity.
            PurchaseActivity activity = (PurchaseActivity) instance;
            // The 7 passed to MapBuilder.newMapBuilder equals the number of registrations below; keep them in
            // step.
            MapBuilder injectors = MapBuilder.newMapBuilder(7);
            injectors.put(PurchaseFragment.class, purchaseProvider);
            injectors.put(CreditCardFragment.class, creditCardProvider);
            injectors.put(PaypalFragment.class, paypalProvider);
            injectors.put(SearchCountryFragment.class, searchCountryProvider);
            injectors.put(SelectAddressFragment.class, selectAddressProvider);
            injectors.put(SelectAddressForPaymentFragment.class, selectAddressForPaymentProvider);
            injectors.put(EditAddressFragment.class, editAddressProvider);
            // As in the login subcomponent, the map is rebuilt on every inject call.
            Map injectorMap = injectors.build();
            // The empty string-keyed map again leaves class keys as the only way to find a
            // fragment injector.
            activity.dispatchingAndroidInjector = DispatchingAndroidInjector_Factory.newInstance(injectorMap, Collections.emptyMap());
            // Written after the dispatcher. Both fields are set on every inject, and the factory
            // is the same cached instance the fragments receive.
            activity.viewModelFactory = AppComponent.this.viewModelFactoryProvider.get();
        }

        /**
         * Gives an EditAddressFragment hosted by PurchaseActivity the shared factory.
         * MainSubcomponent declares its own class of the same name.
         */
        public final class EditAddressInjector implements AndroidInjector {
            public EditAddressInjector(EditAddressBuilder builder) {}

            @Override
            public void inject(Object instance) {
                ((EditAddressFragment) instance).viewModelFactory = AppComponent.this.viewModelFactoryProvider.get();
            }
        }

        /**
         * Same seed-then-build contract, for EditAddressFragment under PurchaseActivity.
         */
        public final class EditAddressBuilder extends EditAddressFragmentInjector {
            public EditAddressFragment fragment;

            public EditAddressBuilder(SplashBuilderProvider marker) {}

            @Override
            public AndroidInjector build() {
                if (fragment == null) {
                    throw new IllegalStateException(ClassNames.append(EditAddressFragment.class, new StringBuilder(),
                            " must be set"));
                }
                return new EditAddressInjector(this);
            }

            @Override
            public void seedInstance(EditAddressFragment instance) {
                EditAddressFragment fragment = (EditAddressFragment) instance;
                Objects.requireNonNull(fragment);
                this.fragment = fragment;
            }
        }

        /**
         * Casts to SelectAddressForPaymentFragment and writes only viewModelFactory.
         */
        public final class SelectAddressForPaymentInjector implements AndroidInjector {
            public SelectAddressForPaymentInjector(SelectAddressForPaymentBuilder builder) {}

            @Override
            public void inject(Object instance) {
                ((SelectAddressForPaymentFragment) instance).viewModelFactory = AppComponent.this.viewModelFactoryProvider.get();
            }
        }

        /**
         * Same seed-then-build contract as the other builders in this subcomponent.
         */
        public final class SelectAddressForPaymentBuilder extends SelectAddressForPaymentFragmentInjector {
            public SelectAddressForPaymentFragment fragment;

            public SelectAddressForPaymentBuilder(SplashBuilderProvider marker) {}

            @Override
            public AndroidInjector build() {
                if (fragment == null) {
                    throw new IllegalStateException(ClassNames.append(SelectAddressForPaymentFragment.class, new StringBuilder(),
                            " must be set"));
                }
                return new SelectAddressForPaymentInjector(this);
            }

            @Override
            public void seedInstance(SelectAddressForPaymentFragment instance) {
                SelectAddressForPaymentFragment fragment = (SelectAddressForPaymentFragment) instance;
                Objects.requireNonNull(fragment);
                this.fragment = fragment;
            }
        }

        /**
         * Gives a SelectAddressFragment under PurchaseActivity the cached factory, whose map
         * includes SelectAddressViewModel.
         */
        public final class SelectAddressInjector implements AndroidInjector {
            public SelectAddressInjector(SelectAddressBuilder builder) {}

            @Override
            public void inject(Object instance) {
                ((SelectAddressFragment) instance).viewModelFactory = AppComponent.this.viewModelFactoryProvider.get();
            }
        }

        /**
         * Same seed-then-build contract, for SelectAddressFragment.
         */
        public final class SelectAddressBuilder extends SelectAddressFragmentInjector {
            public SelectAddressFragment fragment;

            public SelectAddressBuilder(SplashBuilderProvider marker) {}

            @Override
            public AndroidInjector build() {
                if (fragment == null) {
                    throw new IllegalStateException(ClassNames.append(SelectAddressFragment.class, new StringBuilder(),
                            " must be set"));
                }
                return new SelectAddressInjector(this);
            }

            @Override
            public void seedInstance(SelectAddressFragment instance) {
                SelectAddressFragment fragment = (SelectAddressFragment) instance;
                Objects.requireNonNull(fragment);
                this.fragment = fragment;
            }
        }

        /**
         * Purchase-side copy of the search-country injector; it writes the same field from the
         * same cached provider.
         */
        public final class SearchCountryInjector implements AndroidInjector {
            public SearchCountryInjector(SearchCountryBuilder builder) {}

            @Override
            public void inject(Object instance) {
                ((SearchCountryFragment) instance).viewModelFactory = AppComponent.this.viewModelFactoryProvider.get();
            }
        }

        /**
         * Extends SearchCountryFragmentInjector2, the same base type as the login-side builder.
         */
        public final class SearchCountryBuilder extends SearchCountryFragmentInjector2 {
            public SearchCountryFragment fragment;

            public SearchCountryBuilder(SplashBuilderProvider marker) {}

            @Override
            public AndroidInjector build() {
                if (fragment == null) {
                    throw new IllegalStateException(ClassNames.append(SearchCountryFragment.class, new StringBuilder(),
                            " must be set"));
                }
                return new SearchCountryInjector(this);
            }

            @Override
            public void seedInstance(SearchCountryFragment instance) {
                SearchCountryFragment fragment = (SearchCountryFragment) instance;
                Objects.requireNonNull(fragment);
                this.fragment = fragment;
            }
        }

        /**
         * Writes the cached factory into the fragment, with ClassCastException on a wrong instance
         * type.
         */
        public final class PaypalInjector implements AndroidInjector {
            public PaypalInjector(PaypalBuilder builder) {}

            @Override
            public void inject(Object instance) {
                ((PaypalFragment) instance).viewModelFactory = AppComponent.this.viewModelFactoryProvider.get();
            }
        }

        /**
         * Same seed-then-build contract as the other fragment builders.
         */
        public final class PaypalBuilder extends PaypalFragmentInjector {
            public PaypalFragment fragment;

            public PaypalBuilder(SplashBuilderProvider marker) {}

            @Override
            public AndroidInjector build() {
                if (fragment == null) {
                    throw new IllegalStateException(ClassNames.append(PaypalFragment.class, new StringBuilder(), " must be set"));
                }
                return new PaypalInjector(this);
            }

            @Override
            public void seedInstance(PaypalFragment instance) {
                PaypalFragment fragment = (PaypalFragment) instance;
                Objects.requireNonNull(fragment);
                this.fragment = fragment;
            }
        }

        /**
         * The credit-card fragment receives the factory, whose map holds CreditCardViewModel
         * backed by ServiceFactory index 3.
         */
        public final class CreditCardInjector implements AndroidInjector {
            public CreditCardInjector(CreditCardBuilder builder) {}

            @Override
            public void inject(Object instance) {
                ((CreditCardFragment) instance).viewModelFactory = AppComponent.this.viewModelFactoryProvider.get();
            }
        }

        /**
         * Same seed-then-build contract, for CreditCardFragment.
         */
        public final class CreditCardBuilder extends CreditCardFragmentInjector {
            public CreditCardFragment fragment;

            public CreditCardBuilder(SplashBuilderProvider marker) {}

            @Override
            public AndroidInjector build() {
                if (fragment == null) {
                    throw new IllegalStateException(ClassNames.append(CreditCardFragment.class, new StringBuilder(),
                            " must be set"));
                }
                return new CreditCardInjector(this);
            }

            @Override
            public void seedInstance(CreditCardFragment instance) {
                CreditCardFragment fragment = (CreditCardFragment) instance;
                Objects.requireNonNull(fragment);
                this.fragment = fragment;
            }
        }

        public final class PurchaseInjector implements AndroidInjector {
            public PurchaseInjector(PurchaseBuilder builder) {}

            @Override
            public void inject(Object instance) {
                PurchaseFragment fragment = (PurchaseFragment) instance;
            }
        }

        /**
         * Seeds and builds the injector for PurchaseFragment. build() without a seed throws
         * IllegalStateException.
         */
        public final class PurchaseBuilder extends PurchaseFragmentInjector {
            public PurchaseFragment fragment;

            public PurchaseBuilder(SplashBuilderProvider marker) {}

            @Override
            public AndroidInjector build() {
                if (fragment == null) {
                    throw new IllegalStateException(ClassNames.append(PurchaseFragment.class, new StringBuilder(), " must be set"));
                }
                return new PurchaseInjector(this);
            }

            @Override
            public void seedInstance(PurchaseFragment instance) {
                PurchaseFragment fragment = (PurchaseFragment) instance;
                Objects.requireNonNull(fragment);
                this.fragment = fragment;
            }
        }
    }

    /**
     * Seeds and builds the per-activity subcomponent for PurchaseActivity.
     */
    public final class PurchaseSubcomponentBuilder extends PurchaseActivityInjector {
        public PurchaseActivity activity;

        public PurchaseSubcomponentBuilder(SplashBuilderProvider marker) {}

        @Override
        public AndroidInjector build() {
            if (activity == null) {
                throw new IllegalStateException(ClassNames.append(PurchaseActivity.class, new StringBuilder(), " must be set"));
            }
            // A new PurchaseSubcomponent per build(), with null passed as the second argument.
            return new PurchaseSubcomponent(this, null);
        }

        @Override
        public void seedInstance(PurchaseActivity instance) {
            PurchaseActivity activity = (PurchaseActivity) instance;
            Objects.requireNonNull(activity);
            this.activity = activity;
        }
    }

    /**
     * Injector for one MainActivity. It registers 13 fragment builder providers, the most of any
     * subcomponent here, and writes only the dispatcher, not a viewModelFactory, on the activity.
     */
    public final class MainSubcomponent implements AndroidInjector {
        public Provider<SecondaryInjector> storeProvider = new StoreFragmentBuilderProvider(this);
        public Provider<TertiaryInjector> homeProvider = new HomeFragmentBuilderProvider(this);
        public Provider<StoreIntermediaryFragmentInjector> storeIntermediaryProvider = new SignUpStep1SubcomponentProvider(this);
        public Provider<ESimsFragmentInjector> eSimsProvider = new ESimsFragmentSubcomponentProvider(this);
        public Provider<QrcodeFragmentInjector> qrcodeProvider = new SignUpStep2SubcomponentProvider(this);
        public Provider<ProfileFragmentInjector> profileProvider = new SignUpStep3SubcomponentProvider(this);
        public Provider<ViewProfileFragmentInjector> viewProfileProvider = new ViewProfileBuilderProvider(this);
        public Provider<EditProfileFragmentInjector> editProfileProvider = new EditProfileBuilderProvider(this);
        /**
         * These two providers are typed ContactUsFragmentSubcomponent and
         * SearchCountryFragmentSubcomponent, not the injector base types used by the login and
         * purchase subcomponents.
         */
        public Provider<ContactUsFragmentSubcomponent> contactUsProvider = new MainContactUsBuilderProvider(this);
        public Provider<SearchCountryFragmentSubcomponent> searchCountryProvider = new MainSearchCountryBuilderProvider(this);
        public Provider<SelectAddressFragmentInjector> selectAddressProvider = new MainSelectAddressBuilderProvider(this);
        public Provider<SelectAddressForPaymentFragmentInjector> selectAddressForPaymentProvider =
                new MainSelectAddressForPaymentBuilderProvider(this);
        public Provider<EditAddressFragmentInjector> editAddressProvider = new MainEditAddressBuilderProvider(this);

        public MainSubcomponent(MainSubcomponentBuilder builder, SplashBuilderProvider marker) {}

        @Override
        public void inject(Object instance) {
            // Throws ClassCastException for any instance that is not a MainActivity.
            MainActivity activity = (MainActivity) instance;
            // The 13 passed to MapBuilder.newMapBuilder equals the number of registrations below; keep them in
            // step.
            MapBuilder injectors = MapBuilder.newMapBuilder(13);
            injectors.put(StoreFragment.class, storeProvider);
            injectors.put(HomeFragment.class, homeProvider);
            injectors.put(StoreIntermediaryFragment.class, storeIntermediaryProvider);
            injectors.put(ESimsFragment.class, eSimsProvider);
            injectors.put(QrcodeFragment.class, qrcodeProvider);
            injectors.put(ProfileFragment.class, profileProvider);
            injectors.put(ViewProfileFragment.class, viewProfileProvider);
            injectors.put(EditProfileFragment.class, editProfileProvider);
            injectors.put(ContactUsFragment.class, contactUsProvider);
            injectors.put(SearchCountryFragment.class, searchCountryProvider);
            injectors.put(SelectAddressFragment.class, selectAddressProvider);
            injectors.put(SelectAddressForPaymentFragment.class, selectAddressForPaymentProvider);
            injectors.put(EditAddressFragment.class, editAddressProvider);
            // Rebuilt on each inject call. An absent fragment class has no injector under
            // MainActivity, even if another activity registers it.
            Map injectorMap = injectors.build();
            activity.dispatchingAndroidInjector = DispatchingAndroidInjector_Factory.newInstance(injectorMap, Collections.emptyMap());
        }

        /**
         * Main-side copy of the edit-address injector, separate from the purchase one.
         */
        public final class EditAddressInjector implements AndroidInjector {
            public EditAddressInjector(EditAddressBuilder builder) {}

            @Override
            public void inject(Object instance) {
                ((EditAddressFragment) instance).viewModelFactory = AppComponent.this.viewModelFactoryProvider.get();
            }
        }

        /**
         * Same seed-then-build contract, for EditAddressFragment under MainActivity.
         */
        public final class EditAddressBuilder extends EditAddressFragmentInjector {
            public EditAddressFragment fragment;

            public EditAddressBuilder(SplashBuilderProvider marker) {}

            @Override
            public AndroidInjector build() {
                if (fragment == null) {
                    throw new IllegalStateException(ClassNames.append(EditAddressFragment.class, new StringBuilder(),
                            " must be set"));
                }
                return new EditAddressInjector(this);
            }

            @Override
            public void seedInstance(EditAddressFragment instance) {
                EditAddressFragment fragment = (EditAddressFragment) instance;
                Objects.requireNonNull(fragment);
                this.fragment = fragment;
            }
        }

        /**
         * Casts to SelectAddressForPaymentFragment and writes only the shared factory.
         */
        public final class SelectAddressForPaymentInjector implements AndroidInjector {
            public SelectAddressForPaymentInjector(SelectAddressForPaymentBuilder builder) {}

            @Override
            public void inject(Object instance) {
                ((SelectAddressForPaymentFragment) instance).viewModelFactory = AppComponent.this.viewModelFactoryProvider.get();
            }
        }

        /**
         * Same seed-then-build contract as the other main-side builders.
         */
        public final class SelectAddressForPaymentBuilder extends SelectAddressForPaymentFragmentInjector {
            public SelectAddressForPaymentFragment fragment;

            public SelectAddressForPaymentBuilder(SplashBuilderProvider marker) {}

            @Override
            public AndroidInjector build() {
                if (fragment == null) {
                    throw new IllegalStateException(ClassNames.append(SelectAddressForPaymentFragment.class, new StringBuilder(),
                            " must be set"));
                }
                return new SelectAddressForPaymentInjector(this);
            }

            @Override
            public void seedInstance(SelectAddressForPaymentFragment instance) {
                SelectAddressForPaymentFragment fragment = (SelectAddressForPaymentFragment) instance;
                Objects.requireNonNull(fragment);
                this.fragment = fragment;
            }
        }

        /**
         * Writes the shared factory into a SelectAddressFragment hosted by MainActivity.
         */
        public final class SelectAddressInjector implements AndroidInjector {
            public SelectAddressInjector(SelectAddressBuilder builder) {}

            @Override
            public void inject(Object instance) {
                ((SelectAddressFragment) instance).viewModelFactory = AppComponent.this.viewModelFactoryProvider.get();
            }
        }

        /**
         * Same seed-then-build contract, for SelectAddressFragment.
         */
        public final class SelectAddressBuilder extends SelectAddressFragmentInjector {
            public SelectAddressFragment fragment;

            public SelectAddressBuilder(SplashBuilderProvider marker) {}

            @Override
            public AndroidInjector build() {
                if (fragment == null) {
                    throw new IllegalStateException(ClassNames.append(SelectAddressFragment.class, new StringBuilder(),
                            " must be set"));
                }
                return new SelectAddressInjector(this);
            }

            @Override
            public void seedInstance(SelectAddressFragment instance) {
                SelectAddressFragment fragment = (SelectAddressFragment) instance;
                Objects.requireNonNull(fragment);
                this.fragment = fragment;
            }
        }

        /**
         * The third search-country injector in this file, used under MainActivity.
         */
        public final class SearchCountryInjector implements AndroidInjector {
            public SearchCountryInjector(SearchCountryBuilder builder) {}

            @Override
            public void inject(Object instance) {
                ((SearchCountryFragment) instance).viewModelFactory = AppComponent.this.viewModelFactoryProvider.get();
            }
        }

        /**
         * Extends SearchCountryFragmentSubcomponent, matching the provider type declared for
         * searchCountryProvider above.
         */
        public final class SearchCountryBuilder extends SearchCountryFragmentSubcomponent {
            public SearchCountryFragment fragment;

            public SearchCountryBuilder(SplashBuilderProvider marker) {}

            @Override
            public AndroidInjector build() {
                if (fragment == null) {
                    throw new IllegalStateException(ClassNames.append(SearchCountryFragment.class, new StringBuilder(),
                            " must be set"));
                }
                return new SearchCountryInjector(this);
            }

            @Override
            public void seedInstance(SearchCountryFragment instance) {
                SearchCountryFragment fragment = (SearchCountryFragment) instance;
                Objects.requireNonNull(fragment);
                this.fragment = fragment;
            }
        }

        /**
         * Writes the shared factory into a ContactUsFragment hosted by MainActivity.
         */
        public final class ContactUsInjector implements AndroidInjector {
            public ContactUsInjector(ContactUsBuilder builder) {}

            @Override
            public void inject(Object instance) {
                ((ContactUsFragment) instance).viewModelFactory = AppComponent.this.viewModelFactoryProvider.get();
            }
        }

        /**
         * Extends ContactUsFragmentSubcomponent, matching the provider type declared for
         * contactUsProvider above.
         */
        public final class ContactUsBuilder extends ContactUsFragmentSubcomponent {
            public ContactUsFragment fragment;

            public ContactUsBuilder(SplashBuilderProvider marker) {}

            @Override
            public AndroidInjector build() {
                if (fragment == null) {
                    throw new IllegalStateException(ClassNames.append(ContactUsFragment.class, new StringBuilder(),
                            " must be set"));
                }
                return new ContactUsInjector(this);
            }

            @Override
            public void seedInstance(ContactUsFragment instance) {
                ContactUsFragment fragment = (ContactUsFragment) instance;
                Objects.requireNonNull(fragment);
                this.fragment = fragment;
            }
        }

        /**
         * The edit-profile fragment gets the factory whose map holds EditProfileViewModel at
         * SwitchingProvider index 4.
         */
        public final class EditProfileInjector implements AndroidInjector {
            public EditProfileInjector(EditProfileBuilder builder) {}

            @Override
            public void inject(Object instance) {
                ((EditProfileFragment) instance).viewModelFactory = AppComponent.this.viewModelFactoryProvider.get();
            }
        }

        /**
         * Same seed-then-build contract, for EditProfileFragment.
         */
        public final class EditProfileBuilder extends EditProfileFragmentInjector {
            public EditProfileFragment fragment;

            public EditProfileBuilder(SplashBuilderProvider marker) {}

            @Override
            public AndroidInjector build() {
                if (fragment == null) {
                    throw new IllegalStateException(ClassNames.append(EditProfileFragment.class, new StringBuilder(),
                            " must be set"));
                }
                return new EditProfileInjector(this);
            }

            @Override
            public void seedInstance(EditProfileFragment instance) {
                EditProfileFragment fragment = (EditProfileFragment) instance;
                Objects.requireNonNull(fragment);
                this.fragment = fragment;
            }
        }

        /**
         * Casts to ViewProfileFragment and writes only viewModelFactory.
         */
        public final class ViewProfileInjector implements AndroidInjector {
            public ViewProfileInjector(ViewProfileBuilder builder) {}

            @Override
            public void inject(Object instance) {
                ((ViewProfileFragment) instance).viewModelFactory = AppComponent.this.viewModelFactoryProvider.get();
            }
        }

        /**
         * Same seed-then-build contract, for ViewProfileFragment.
         */
        public final class ViewProfileBuilder extends ViewProfileFragmentInjector {
            public ViewProfileFragment fragment;

            public ViewProfileBuilder(SplashBuilderProvider marker) {}

            @Override
            public AndroidInjector build() {
                if (fragment == null) {
                    throw new IllegalStateException(ClassNames.append(ViewProfileFragment.class, new StringBuilder(),
                            " must be set"));
                }
                return new ViewProfileInjector(this);
            }

            @Override
            public void seedInstance(ViewProfileFragment instance) {
                ViewProfileFragment fragment = (ViewProfileFragment) instance;
                Objects.requireNonNull(fragment);
                this.fragment = fragment;
            }
        }

        /**
         * The profile fragment gets the factory whose map holds ProfileViewModel at ServiceFactory
         * index 4.
         */
        public final class ProfileInjector implements AndroidInjector {
            public ProfileInjector(ProfileBuilder builder) {}

            @Override
            public void inject(Object instance) {
                ((ProfileFragment) instance).viewModelFactory = AppComponent.this.viewModelFactoryProvider.get();
            }
        }

        /**
         * Same seed-then-build contract, for ProfileFragment.
         */
        public final class ProfileBuilder extends ProfileFragmentInjector {
            public ProfileFragment fragment;

            public ProfileBuilder(SplashBuilderProvider marker) {}

            @Override
            public AndroidInjector build() {
                if (fragment == null) {
                    throw new IllegalStateException(ClassNames.append(ProfileFragment.class, new StringBuilder(), " must be set"));
                }
                return new ProfileInjector(this);
            }

            @Override
            public void seedInstance(ProfileFragment instance) {
                ProfileFragment fragment = (ProfileFragment) instance;
                Objects.requireNonNull(fragment);
                this.fragment = fragment;
            }
        }

        /**
         * The only fragment injector in this file that writes two fields. Both values come from
         * DoubleCheck-wrapped providers, so they are shared with every other user.
         */
        public final class QrcodeInjector implements AndroidInjector {
            public QrcodeInjector(QrcodeBuilder builder) {}

            @Override
            public void inject(Object instance) {
                QrcodeFragment fragment = (QrcodeFragment) instance;
                // productBinding receives the AppExecutors from the same provider the repositories
                // were built with.
                fragment.productBinding = AppComponent.this.apiConfigProvider.get();
                fragment.viewModelFactory = AppComponent.this.viewModelFactoryProvider.get();
            }
        }

        /**
         * Same seed-then-build contract, for QrcodeFragment.
         */
        public final class QrcodeBuilder extends QrcodeFragmentInjector {
            public QrcodeFragment fragment;

            public QrcodeBuilder(SplashBuilderProvider marker) {}

            @Override
            public AndroidInjector build() {
                if (fragment == null) {
                    throw new IllegalStateException(ClassNames.append(QrcodeFragment.class, new StringBuilder(), " must be set"));
                }
                return new QrcodeInjector(this);
            }

            @Override
            public void seedInstance(QrcodeFragment instance) {
                QrcodeFragment fragment = (QrcodeFragment) instance;
                Objects.requireNonNull(fragment);
                this.fragment = fragment;
            }
        }

        /**
         * Writes the shared factory into an ESimsFragment. The map's EsimViewModel entry draws on
         * both the customer and the MySim repositories.
         */
        public final class ESimsInjector implements AndroidInjector {
            public ESimsInjector(ESimsBuilder builder) {}

            @Override
            public void inject(Object instance) {
                ((ESimsFragment) instance).viewModelFactory = AppComponent.this.viewModelFactoryProvider.get();
            }
        }

        /**
         * Same seed-then-build contract, for ESimsFragment.
         */
        public final class ESimsBuilder extends ESimsFragmentInjector {
            public ESimsFragment fragment;

            public ESimsBuilder(SplashBuilderProvider marker) {}

            @Override
            public AndroidInjector build() {
                if (fragment == null) {
                    throw new IllegalStateException(ClassNames.append(ESimsFragment.class, new StringBuilder(), " must be set"));
                }
                return new ESimsInjector(this);
            }

            @Override
            public void seedInstance(ESimsFragment instance) {
                ESimsFragment fragment = (ESimsFragment) instance;
                Objects.requireNonNull(fragment);
                this.fragment = fragment;
            }
        }

        /**
         * Writes the shared factory into a StoreIntermediaryFragment. The map includes
         * IntermediaryViewModel at SwitchingProvider index 11.
         */
        public final class StoreIntermediaryInjector implements AndroidInjector {
            public StoreIntermediaryInjector(StoreIntermediaryBuilder builder) {}

            @Override
            public void inject(Object instance) {
                ((StoreIntermediaryFragment) instance).viewModelFactory = AppComponent.this.viewModelFactoryProvider.get();
            }
        }

        /**
         * Same seed-then-build contract, for StoreIntermediaryFragment.
         */
        public final class StoreIntermediaryBuilder extends StoreIntermediaryFragmentInjector {
            public StoreIntermediaryFragment fragment;

            public StoreIntermediaryBuilder(SplashBuilderProvider marker) {}

            @Override
            public AndroidInjector build() {
                if (fragment == null) {
                    throw new IllegalStateException(ClassNames.append(StoreIntermediaryFragment.class, new StringBuilder(),
                            " must be set"));
                }
                return new StoreIntermediaryInjector(this);
            }

            @Override
            public void seedInstance(StoreIntermediaryFragment instance) {
                StoreIntermediaryFragment fragment = (StoreIntermediaryFragment) instance;
                Objects.requireNonNull(fragment);
                this.fragment = fragment;
            }
        }

        /**
         * Writes the shared factory into a HomeFragment.
         */
        public final class HomeFragmentInjector implements AndroidInjector {
            public HomeFragmentInjector(HomeFragmentBuilder builder) {}

            @Override
            public void inject(Object instance) {
                ((HomeFragment) instance).viewModelFactory = AppComponent.this.viewModelFactoryProvider.get();
            }
        }

        /**
         * Extends TertiaryInjector, the type declared for homeProvider, and seeds a HomeFragment.
         */
        public final class HomeFragmentBuilder extends TertiaryInjector {
            public HomeFragment fragment;

            public HomeFragmentBuilder(SplashBuilderProvider marker) {}

            @Override
            public AndroidInjector build() {
                if (fragment == null) {
                    throw new IllegalStateException(ClassNames.append(HomeFragment.class, new StringBuilder(), " must be set"));
                }
                return new HomeFragmentInjector(this);
            }

            @Override
            public void seedInstance(HomeFragment instance) {
                HomeFragment fragment = (HomeFragment) instance;
                Objects.requireNonNull(fragment);
                this.fragment = fragment;
            }
        }

        /**
         * Despite its name, this injector casts to StoreFragment and writes its viewModelFactory.
         */
        public final class DashboardFragmentInjector implements AndroidInjector {
            public DashboardFragmentInjector(DashboardFragmentBuilder builder) {}

            @Override
            public void inject(Object instance) {
                ((StoreFragment) instance).viewModelFactory = AppComponent.this.viewModelFactoryProvider.get();
            }
        }

        /**
         * Extends SecondaryInjector, the type declared for storeProvider, and seeds a
         * StoreFragment.
         */
        public final class DashboardFragmentBuilder extends SecondaryInjector {
            public StoreFragment fragment;

            public DashboardFragmentBuilder(SplashBuilderProvider marker) {}

            @Override
            public AndroidInjector build() {
                if (fragment == null) {
                    throw new IllegalStateException(ClassNames.append(StoreFragment.class, new StringBuilder(), " must be set"));
                }
                return new DashboardFragmentInjector(this);
            }

            @Override
            public void seedInstance(StoreFragment instance) {
                StoreFragment fragment = (StoreFragment) instance;
                Objects.requireNonNull(fragment);
                this.fragment = fragment;
            }
        }
    }

    /**
     * Seeds and builds the per-activity subcomponent for MainActivity.
     */
    public final class MainSubcomponentBuilder extends MainActivityInjector {
        public MainActivity activity;

        public MainSubcomponentBuilder(SplashBuilderProvider marker) {}

        @Override
        public AndroidInjector build() {
            if (activity == null) {
                throw new IllegalStateException(ClassNames.append(MainActivity.class, new StringBuilder(), " must be set"));
            }
            // A new MainSubcomponent per build(), with null passed as the second argument.
            return new MainSubcomponent(this, null);
        }

        @Override
        public void seedInstance(MainActivity instance) {
            MainActivity activity = (MainActivity) instance;
            Objects.requireNonNull(activity);
            this.activity = activity;
        }
    }

    /**
     * SplashActivity receives the cached country repository directly rather than a
     * ViewModelFactory. It is the same instance behind the country-search ViewModel provider.
     */
    public final class SplashSubcomponent implements AndroidInjector {
        public SplashSubcomponent(SplashSubcomponentBuilder builder) {}

        @Override
        public void inject(Object instance) {
            ((SplashActivity) instance).countryRepository = AppComponent.this.countryRepositoryProvider.get();
        }
    }

    /**
     * Seeds and builds the splash subcomponent. build() throws IllegalStateException if
     * seedInstance was never called.
     */
    public final class SplashSubcomponentBuilder extends SplashActivityInjector {
        public SplashActivity activity;

        public SplashSubcomponentBuilder(SplashBuilderProvider marker) {}

        @Override
        public AndroidInjector build() {
            if (activity == null) {
                throw new IllegalStateException(ClassNames.append(SplashActivity.class, new StringBuilder(), " must be set"));
            }
            // A new SplashSubcomponent per build(). Its injector reads countryRepositoryProvider
            // only when inject runs.
            return new SplashSubcomponent(this);
        }

        @Override
        public void seedInstance(SplashActivity instance) {
            SplashActivity activity = (SplashActivity) instance;
            Objects.requireNonNull(activity);
            this.activity = activity;
        }
    }

    /**
     * A plain holder whose two fields are assigned after construction and read by the AppComponent
     * constructor. application must be non-null there. module is passed to every DatabaseProvider and
     * to the MySimService provider.
     */
    public static final class AppModule {
        /**
         * Neither this class nor the AppComponent constructor null-checks this field; it is passed
         * through to the providers as is.
         */
        public ApiModule module;
        public Application application;

        public AppModule(SplashBuilderProvider marker) {}
    }
}
