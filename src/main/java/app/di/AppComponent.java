package app.di;

import android.app.Application;

import androidx.lifecycle.ViewModel;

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
import app.checkout.CustomerRepositoryFactory;
import app.checkout.MySimRepository;
import app.checkout.MySimRepositoryFactory;
import app.checkout.PaymentRepository;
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
import app.store.ProductDetailViewModel;
import app.store.StoreFragment;
import app.store.StoreSearchViewModel;
import app.store.StoreViewModel;
import app.support.CustomerSupportViewModel;
import app.support.SwitchingProvider;
import app.util.ViewModelFactory;
import company.CompanyViewModel;
import config.ApiConfig2;
import config.ApiConfig2Factory;
import core.ApiModule;
import core.ClassNames;
import country.search.CountrySearchViewModel;
import dashboard.DashboardViewModel;
import orders.OrdersViewModel;
import payment.CreditCardViewModel;
import payment.PaymentViewModel;
import profile.EditProfileViewModel;
import profile.ProfileViewModel;
import sims.SimsViewModel;
import ui.address.EditAddressViewModel;
import ui.address.SelectAddressViewModel;

import java.util.Map;
import java.util.Objects;

public final class AppComponent {
    /**
     * Field initializers run before the constructor body, so these four builder providers receive
     * a component whose other provider fields are all still null.
     */
    public ga.a_2<SplashActivityInjector> splashBuilderProvider = new SplashBuilderProvider(this);
    public ga.a_2<MainActivityInjector> mainBuilderProvider = new MainBuilderProvider(this);
    public ga.a_2<PurchaseActivityInjector> purchaseBuilderProvider = new PurchaseBuilderProvider(this);
    public ga.a_2<LoginActivityInjector> loginBuilderProvider = new LoginBuilderProvider(this);
    public ga.a_2<ApiConfig2> apiConfigProvider;
    public ga.a_2<Application> applicationProvider;
    public ga.a_2<MySimDb> databaseProvider;
    public ga.a_2<CountryDao> countryDaoProvider;
    public ga.a_2<CountryRepository> countryRepositoryProvider;
    public ga.a_2<ProductDao> productDaoProvider;
    public ga.a_2<QrcodeDao> qrcodeDaoProvider;
    public ga.a_2<OrderDetailDao> orderDetailDaoProvider;
    public ga.a_2<MySimService> mySimServiceProvider;
    public ga.a_2<MySimRepository> mySimRepositoryProvider;
    public SwitchingProvider storeViewModelProvider;
    public SwitchingProvider productDetailViewModelProvider;
    public SwitchingProvider storeSearchViewModelProvider;
    public ga.a_2<UserDao> userDaoProvider;
    public ga.a_2<AddressDao> addressDaoProvider;
    public ga.a_2<CustomerRepository> customerRepositoryProvider;
    public ServiceFactory checkoutViewModelProvider;
    public SwitchingProvider dashboardViewModelProvider;
    public ServiceFactory esimViewModelProvider;
    public SwitchingProvider ordersViewModelProvider;
    public SwitchingProvider simsViewModelProvider;
    public SwitchingProvider companyViewModelProvider;
    public SwitchingProvider countrySearchViewModelProvider;
    public ServiceFactory editProfileViewModelProvider;
    public SwitchingProvider profileViewModelProvider;
    public SwitchingProvider customerSupportViewModelProvider;
    public SwitchingProvider editAddressViewModelProvider;
    public SwitchingProvider selectAddressViewModelProvider;
    public ga.a_2<PaymentRepository> paymentRepositoryProvider;
    public ServiceFactory creditCardViewModelProvider;
    public SwitchingProvider paymentViewModelProvider;
    public ga.a_2<Map<Class<? extends ViewModel>, ga.a_2<ViewModel>>> viewModelMapProvider;
    public ga.a_2<ViewModelFactory> viewModelFactoryProvider;

    // Scoped bindings are wrapped once in a caching provider (v9.a_2) so each is created only once.
    public AppComponent(AppModule appModule, SplashBuilderProvider marker) {
        // The steps below run in dependency order. Each factory is handed provider objects, not
        // values, so every provider it takes must already be assigned. A field passed before its
        // assignment would be stored inside the factory as null.
        ga.a_2 apiConfigFactory = ApiConfig2Factory.INSTANCE;
        Object uninitialized = v9.a_2.c;
        // Every scoped binding below repeats this check: a provider is wrapped only if it is not
        // already a v9.a_2, so nothing is wrapped twice.
        apiConfigProvider = !(apiConfigFactory instanceof v9.a_2) ? new v9.a_2<>(apiConfigFactory) : apiConfigFactory;
        Application application = appModule.application;
        // AppModule.application must be set before this constructor runs. A null value fails here
        // with a NullPointerException carrying "instance cannot be null".
        Objects.requireNonNull(application, "instance cannot be null");
        // The application provider is built straight from the instance and skips the wrapping
        // check used for the other bindings.
        v9.b_2 applicationInstance = (v9.b_2) (applicationProvider = new v9.b_2<>(application));
        // The last ModuleFactory argument selects the binding. Across this constructor the indices
        // 0 to 6 are each used once, so a new DAO needs an index not yet taken.
        ga.a_2 database = new ModuleFactory(appModule.module, applicationInstance, 3);
        if (!(database instanceof v9.a_2)) {
            database = new v9.a_2<>(database);
        }
        databaseProvider = database;
        // Each DAO is built from the wrapped database provider, not from the raw ModuleFactory.
        ga.a_2 countryDao = new ModuleFactory(appModule.module, database, 1);
        if (!(countryDao instanceof v9.a_2)) {
            countryDao = new v9.a_2<>(countryDao);
        }
        countryDaoProvider = countryDao;
        // ServiceFactory is also selected by its last argument; its six calls here use 0 to 5 once
        // each.
        ga.a_2 countryRepository = new ServiceFactory(apiConfigProvider, countryDao, 0);
        countryRepositoryProvider = !(countryRepository instanceof v9.a_2) ? new v9.a_2<>(countryRepository) : countryRepository;
        ga.a_2 productDao = new ModuleFactory(appModule.module, databaseProvider, 4);
        productDaoProvider = !(productDao instanceof v9.a_2) ? new v9.a_2<>(productDao) : productDao;
        ga.a_2 qrcodeDao = new ModuleFactory(appModule.module, databaseProvider, 6);
        qrcodeDaoProvider = !(qrcodeDao instanceof v9.a_2) ? new v9.a_2<>(qrcodeDao) : qrcodeDao;
        ga.a_2 orderDetailDao = new ModuleFactory(appModule.module, databaseProvider, 2);
        orderDetailDaoProvider = !(orderDetailDao instanceof v9.a_2) ? new v9.a_2<>(orderDetailDao) : orderDetailDao;
        // This provider is built from the module alone, with no index, unlike every other
        // SwitchingProvider here.
        SwitchingProvider mySimServiceFactory = new SwitchingProvider(appModule.module);
        ga.a_2 mySimService;
        if ((Object) mySimServiceFactory instanceof v9.a_2) {
            mySimService = mySimServiceFactory;
        } else {
            mySimService = new v9.a_2<>(mySimServiceFactory);
        }
        mySimServiceProvider = mySimService;
        // This needs six providers already assigned: the API config, the database, the product, QR
        // code and order-detail DAOs, and the service.
        ga.a_2 mySimRepository = new MySimRepositoryFactory(apiConfigProvider, databaseProvider, productDaoProvider,
                qrcodeDaoProvider, orderDetailDaoProvider, mySimService);
        if (!(mySimRepository instanceof v9.a_2)) {
            mySimRepository = new v9.a_2<>(mySimRepository);
        }
        mySimRepositoryProvider = mySimRepository;
        // View-model providers are stored without the wrapping check that repositories and DAOs go
        // through. SwitchingProvider indices 0 to 13 are each used once across the view models and
        // the view-model factory.
        storeViewModelProvider = new SwitchingProvider(mySimRepository, 10);
        productDetailViewModelProvider = new SwitchingProvider(mySimRepository, 12);
        storeSearchViewModelProvider = new SwitchingProvider(mySimRepository, 11);
        ga.a_2 userDao = new ModuleFactory(appModule.module, databaseProvider, 5);
        userDaoProvider = !(userDao instanceof v9.a_2) ? new v9.a_2<>(userDao) : userDao;
        ga.a_2 addressDao = new ModuleFactory(appModule.module, databaseProvider, 0);
        if (!(addressDao instanceof v9.a_2)) {
            addressDao = new v9.a_2<>(addressDao);
        }
        addressDaoProvider = addressDao;
        // customerRepository takes the same mySimServiceProvider that paymentRepository takes
        // below.
        ga.a_2 customerRepository = new CustomerRepositoryFactory(apiConfigProvider, userDaoProvider, addressDao,
                mySimServiceProvider);
        if (!(customerRepository instanceof v9.a_2)) {
            customerRepository = new v9.a_2<>(customerRepository);
        }
        customerRepositoryProvider = customerRepository;
        // From here on the local customerRepository and the field customerRepositoryProvider hold
        // the same object, so the calls below may use either name.
        checkoutViewModelProvider = new ServiceFactory(customerRepository, mySimRepositoryProvider, 2);
        dashboardViewModelProvider = new SwitchingProvider(mySimRepositoryProvider, 5);
        esimViewModelProvider = new ServiceFactory(customerRepository, mySimRepositoryProvider, 5);
        ordersViewModelProvider = new SwitchingProvider(customerRepository, 2);
        simsViewModelProvider = new SwitchingProvider(customerRepository, 1);
        companyViewModelProvider = new SwitchingProvider(customerRepository, 9);
        countrySearchViewModelProvider = new SwitchingProvider(countryRepositoryProvider, 6);
        editProfileViewModelProvider = new ServiceFactory(customerRepository, mySimRepositoryProvider, 4);
        profileViewModelProvider = new SwitchingProvider(customerRepository, 4);
        customerSupportViewModelProvider = new SwitchingProvider(customerRepository, 0);
        editAddressViewModelProvider = new SwitchingProvider(customerRepository, 8);
        selectAddressViewModelProvider = new SwitchingProvider(customerRepository, 7);
        // paymentRepository must be assigned before the credit-card and payment view models, which
        // both take it.
        ga.a_2 paymentRepository = new ServiceFactory(apiConfigProvider, mySimServiceProvider, 1);
        if (!(paymentRepository instanceof v9.a_2)) {
            paymentRepository = new v9.a_2<>(paymentRepository);
        }
        paymentRepositoryProvider = paymentRepository;
        creditCardViewModelProvider = new ServiceFactory(customerRepositoryProvider, paymentRepository, 3);
        paymentViewModelProvider = new SwitchingProvider(paymentRepository, 3);
        // 17 equals the number of entries put below; keep it in step when a view model is added or
        // removed.
        v9.c_2.b_2 mapBuilder = new v9.c_2.b_2<>(17, null);
        // Each requireNonNull catches a provider field that was read before it was assigned. A
        // missing assignment above fails here with a NullPointerException reading "provider", not
        // later when that view model is asked for.
        Objects.requireNonNull(storeViewModelProvider, "provider");
        // Keys are ViewModel classes. Only the 17 classes put here end up in the map handed to the
        // view-model factory.
        mapBuilder.a.put(StoreViewModel.class, storeViewModelProvider);
        Objects.requireNonNull(productDetailViewModelProvider, "provider");
        mapBuilder.a.put(ProductDetailViewModel.class, productDetailViewModelProvider);
        Objects.requireNonNull(storeSearchViewModelProvider, "provider");
        mapBuilder.a.put(StoreSearchViewModel.class, storeSearchViewModelProvider);
        Objects.requireNonNull(checkoutViewModelProvider, "provider");
        mapBuilder.a.put(CheckoutViewModel.class, checkoutViewModelProvider);
        Objects.requireNonNull(dashboardViewModelProvider, "provider");
        mapBuilder.a.put(DashboardViewModel.class, dashboardViewModelProvider);
        Objects.requireNonNull(esimViewModelProvider, "provider");
        mapBuilder.a.put(EsimViewModel.class, esimViewModelProvider);
        Objects.requireNonNull(ordersViewModelProvider, "provider");
        mapBuilder.a.put(OrdersViewModel.class, ordersViewModelProvider);
        Objects.requireNonNull(simsViewModelProvider, "provider");
        mapBuilder.a.put(SimsViewModel.class, simsViewModelProvider);
        Objects.requireNonNull(companyViewModelProvider, "provider");
        mapBuilder.a.put(CompanyViewModel.class, companyViewModelProvider);
        Objects.requireNonNull(countrySearchViewModelProvider, "provider");
        mapBuilder.a.put(CountrySearchViewModel.class, countrySearchViewModelProvider);
        Objects.requireNonNull(editProfileViewModelProvider, "provider");
        mapBuilder.a.put(EditProfileViewModel.class, editProfileViewModelProvider);
        Objects.requireNonNull(profileViewModelProvider, "provider");
        mapBuilder.a.put(ProfileViewModel.class, profileViewModelProvider);
        Objects.requireNonNull(customerSupportViewModelProvider, "provider");
        mapBuilder.a.put(CustomerSupportViewModel.class, customerSupportViewModelProvider);
        Objects.requireNonNull(editAddressViewModelProvider, "provider");
        mapBuilder.a.put(EditAddressViewModel.class, editAddressViewModelProvider);
        Objects.requireNonNull(selectAddressViewModelProvider, "provider");
        mapBuilder.a.put(SelectAddressViewModel.class, selectAddressViewModelProvider);
        Objects.requireNonNull(creditCardViewModelProvider, "provider");
        mapBuilder.a.put(CreditCardViewModel.class, creditCardViewModelProvider);
        Objects.requireNonNull(paymentViewModelProvider, "provider");
        mapBuilder.a.put(PaymentViewModel.class, paymentViewModelProvider);
        // The finished map provider is kept in viewModelMapProvider and also passed straight to
        // the factory below, so both refer to the same object.
        v9.c_2 viewModelMap = (v9.c_2) (viewModelMapProvider = new v9.c_2<>(mapBuilder.a, null));
        // Index 13 builds the factory from the map. It has to come after the map, because the map
        // must hold all 17 entries first.
        ga.a_2 viewModelFactory = new SwitchingProvider(viewModelMap, 13);
        // Every activity and fragment injector in this component reads this one provider and calls
        // get() on it at each injection.
        viewModelFactoryProvider = !(viewModelFactory instanceof v9.a_2) ? new v9.a_2<>(viewModelFactory) : viewModelFactory;
    }

    /**
     * Injects LoginActivity by giving it a map of fragment injectors for the login and sign-up
     * screens.
     */
    public final class LoginActivitySubcomponent implements t9.a_2 {
        public ga.a_2<LoginFragmentInjector> loginFragmentProvider = new LoginFragmentBuilderProvider(this);
        public ga.a_2<ForgotPwdFragmentInjector> forgotPwdProvider = new ForgotPwdBuilderProvider(this);
        public ga.a_2<SignUpStep1FragmentInjector> signUpStep1Provider = new SignUpStep1BuilderProvider(this);
        public ga.a_2<SignUpStep2FragmentInjector> signUpStep2Provider = new SignUpStep2BuilderProvider(this);
        public ga.a_2<SignUpStep3FragmentInjector> signUpStep3Provider = new SignUpStep3BuilderProvider(this);
        public ga.a_2<ContactUsFragmentInjector> contactUsProvider = new LoginContactUsBuilderProvider(this);
        public ga.a_2<LoginSearchCountryFragmentInjector> searchCountryProvider = new LoginSearchCountryBuilderProvider(this);

        public LoginActivitySubcomponent(LoginActivitySubcomponentBuilder builder, SplashBuilderProvider marker) {}

        @Override
        public void a(Object instance) {
            LoginActivity activity = (LoginActivity) instance;
            g5.d_2.a_2 injectors = g5.d_2.a(7);
            injectors.b(LoginFragment.class, loginFragmentProvider);
            injectors.b(ForgotPwdFragment.class, forgotPwdProvider);
            injectors.b(SignUpStep1Fragment.class, signUpStep1Provider);
            injectors.b(SignUpStep2Fragment.class, signUpStep2Provider);
            injectors.b(SignUpStep3Fragment.class, signUpStep3Provider);
            injectors.b(ContactUsFragment.class, contactUsProvider);
            injectors.b(SearchCountryFragment.class, searchCountryProvider);
            g5.d_2 injectorMap = injectors.a();
            // Each call builds a new map and replaces the activity's dispatchingAndroidInjector.
            activity.dispatchingAndroidInjector = new t9.b_2<>(injectorMap);
        }

        /**
         * This is used for SearchCountryFragment when LoginActivity hosts it. PurchaseSubcomponent
         * and MainSubcomponent each register their own builder for the same class.
         */
        public final class SearchCountryInjector implements t9.a_2 {
            public SearchCountryInjector(SearchCountryBuilder builder) {}

            /**
             * Only viewModelFactory is set, taken from the component-wide provider at the moment
             * of injection.
             */
            @Override
            public void a(Object instance) {
                ((SearchCountryFragment) instance).viewModelFactory = AppComponent.this.viewModelFactoryProvider.get();
            }
        }

        public final class SearchCountryBuilder extends LoginSearchCountryFragmentInjector {
            public SearchCountryFragment fragment;

            public SearchCountryBuilder(SplashBuilderProvider marker) {}

            /**
             * This refuses to build until c() has stored a fragment. The IllegalStateException
             * message ends in " must be set".
             */
            @Override
            public t9.a_2 b() {
                if (fragment == null) {
                    throw new IllegalStateException(ClassNames.append(SearchCountryFragment.class, new StringBuilder(),
                            " must be set"));
                }
                return new SearchCountryInjector(this);
            }

            @Override
            public void c(Object instance) {
                SearchCountryFragment fragment = (SearchCountryFragment) instance;
                Objects.requireNonNull(fragment);
                this.fragment = fragment;
            }
        }

        public final class ContactUsInjector implements t9.a_2 {
            public ContactUsInjector(ContactUsBuilder builder) {}

            @Override
            public void a(Object instance) {
                ((ContactUsFragment) instance).viewModelFactory = AppComponent.this.viewModelFactoryProvider.get();
            }
        }

        /**
         * This is the login flow's ContactUs builder. MainSubcomponent registers a separate one
         * whose base type is ContactUsFragmentSubcomponent.
         */
        public final class ContactUsBuilder extends ContactUsFragmentInjector {
            public ContactUsFragment fragment;

            public ContactUsBuilder(SplashBuilderProvider marker) {}

            @Override
            public t9.a_2 b() {
                if (fragment == null) {
                    throw new IllegalStateException(ClassNames.append(ContactUsFragment.class, new StringBuilder(),
                            " must be set"));
                }
                return new ContactUsInjector(this);
            }

            @Override
            public void c(Object instance) {
                ContactUsFragment fragment = (ContactUsFragment) instance;
                Objects.requireNonNull(fragment);
                this.fragment = fragment;
            }
        }

        public final class SignUpStep3Injector implements t9.a_2 {
            public SignUpStep3Injector(SignUpStep3Builder builder) {}

            @Override
            public void a(Object instance) {
                ((SignUpStep3Fragment) instance).viewModelFactory = AppComponent.this.viewModelFactoryProvider.get();
            }
        }

        public final class SignUpStep3Builder extends SignUpStep3FragmentInjector {
            public SignUpStep3Fragment fragment;

            public SignUpStep3Builder(SplashBuilderProvider marker) {}

            @Override
            public t9.a_2 b() {
                if (fragment == null) {
                    throw new IllegalStateException(ClassNames.append(SignUpStep3Fragment.class, new StringBuilder(),
                            " must be set"));
                }
                return new SignUpStep3Injector(this);
            }

            @Override
            public void c(Object instance) {
                SignUpStep3Fragment fragment = (SignUpStep3Fragment) instance;
                Objects.requireNonNull(fragment);
                this.fragment = fragment;
            }
        }

        public final class SignUpStep2Injector implements t9.a_2 {
            public SignUpStep2Injector(SignUpStep2Builder builder) {}

            @Override
            public void a(Object instance) {
                ((SignUpStep2Fragment) instance).viewModelFactory = AppComponent.this.viewModelFactoryProvider.get();
            }
        }

        public final class SignUpStep2Builder extends SignUpStep2FragmentInjector {
            public SignUpStep2Fragment fragment;

            public SignUpStep2Builder(SplashBuilderProvider marker) {}

            @Override
            public t9.a_2 b() {
                if (fragment == null) {
                    throw new IllegalStateException(ClassNames.append(SignUpStep2Fragment.class, new StringBuilder(),
                            " must be set"));
                }
                return new SignUpStep2Injector(this);
            }

            @Override
            public void c(Object instance) {
                SignUpStep2Fragment fragment = (SignUpStep2Fragment) instance;
                Objects.requireNonNull(fragment);
                this.fragment = fragment;
            }
        }

        public final class SignUpStep1Injector implements t9.a_2 {
            public SignUpStep1Injector(SignUpStep1Builder builder) {}

            @Override
            public void a(Object instance) {
                ((SignUpStep1Fragment) instance).viewModelFactory = AppComponent.this.viewModelFactoryProvider.get();
            }
        }

        public final class SignUpStep1Builder extends SignUpStep1FragmentInjector {
            public SignUpStep1Fragment fragment;

            public SignUpStep1Builder(SplashBuilderProvider marker) {}

            @Override
            public t9.a_2 b() {
                if (fragment == null) {
                    throw new IllegalStateException(ClassNames.append(SignUpStep1Fragment.class, new StringBuilder(),
                            " must be set"));
                }
                return new SignUpStep1Injector(this);
            }

            @Override
            public void c(Object instance) {
                SignUpStep1Fragment fragment = (SignUpStep1Fragment) instance;
                Objects.requireNonNull(fragment);
                this.fragment = fragment;
            }
        }

        public final class ForgotPwdInjector implements t9.a_2 {
            public ForgotPwdInjector(ForgotPwdBuilder builder) {}

            @Override
            public void a(Object instance) {
                ((ForgotPwdFragment) instance).viewModelFactory = AppComponent.this.viewModelFactoryProvider.get();
            }
        }

        public final class ForgotPwdBuilder extends ForgotPwdFragmentInjector {
            public ForgotPwdFragment fragment;

            public ForgotPwdBuilder(SplashBuilderProvider marker) {}

            @Override
            public t9.a_2 b() {
                if (fragment == null) {
                    throw new IllegalStateException(ClassNames.append(ForgotPwdFragment.class, new StringBuilder(),
                            " must be set"));
                }
                return new ForgotPwdInjector(this);
            }

            @Override
            public void c(Object instance) {
                ForgotPwdFragment fragment = (ForgotPwdFragment) instance;
                Objects.requireNonNull(fragment);
                this.fragment = fragment;
            }
        }

        public final class LoginInjector implements t9.a_2 {
            public LoginInjector(LoginFragmentBuilder builder) {}

            @Override
            public void a(Object instance) {
                ((LoginFragment) instance).viewModelFactory = AppComponent.this.viewModelFactoryProvider.get();
            }
        }

        /**
         * The builder must receive the LoginFragment through c() before b() is called; otherwise
         * b() throws.
         */
        public final class LoginFragmentBuilder extends LoginFragmentInjector {
            public LoginFragment fragment;

            public LoginFragmentBuilder(SplashBuilderProvider marker) {}

            @Override
            public t9.a_2 b() {
                if (fragment == null) {
                    throw new IllegalStateException(ClassNames.append(LoginFragment.class, new StringBuilder(), " must be set"));
                }
                return new LoginInjector(this);
            }

            @Override
            public void c(Object instance) {
                LoginFragment fragment = (LoginFragment) instance;
                Objects.requireNonNull(fragment);
                this.fragment = fragment;
            }
        }
    }

    /**
     * Builds LoginActivitySubcomponent. c() must run with the activity before b(), or b() throws
     * IllegalStateException.
     */
    public final class LoginActivitySubcomponentBuilder extends LoginActivityInjector {
        public LoginActivity activity;

        public LoginActivitySubcomponentBuilder(SplashBuilderProvider marker) {}

        @Override
        public t9.a_2 b() {
            if (activity == null) {
                throw new IllegalStateException(ClassNames.append(LoginActivity.class, new StringBuilder(), " must be set"));
            }
            return new LoginActivitySubcomponent(this, null);
        }

        @Override
        public void c(Object instance) {
            LoginActivity activity = (LoginActivity) instance;
            Objects.requireNonNull(activity);
            this.activity = activity;
        }
    }

    /**
     * Injects PurchaseActivity and registers seven fragment injectors for the checkout and payment
     * screens.
     */
    public final class PurchaseSubcomponent implements t9.a_2 {
        public ga.a_2<PurchaseFragmentInjector> purchaseProvider = new PurchaseFragmentBuilderProvider(this);
        public ga.a_2<CreditCardFragmentInjector> creditCardProvider = new CreditCardBuilderProvider(this);
        public ga.a_2<PaypalFragmentInjector> paypalProvider = new PaypalBuilderProvider(this);
        public ga.a_2<SearchCountryFragmentInjector2> searchCountryProvider = new PurchaseSearchCountryBuilderProvider(this);
        public ga.a_2<SelectAddressFragmentInjector> selectAddressProvider = new PurchaseSelectAddressBuilderProvider(this);
        public ga.a_2<SelectAddressForPaymentFragmentInjector> selectAddressForPaymentProvider =
                new PurchaseSelectAddressForPaymentBuilderProvider(this);
        public ga.a_2<EditAddressFragmentInjector> editAddressProvider = new PurchaseEditAddressBuilderProvider(this);

        public PurchaseSubcomponent(PurchaseSubcomponentBuilder builder, SplashBuilderProvider marker) {}

        @Override
        public void a(Object instance) {
            PurchaseActivity activity = (PurchaseActivity) instance;
            // The 7 passed to g5.d_2.a equals the number of registrations below; keep them in
            // step.
            g5.d_2.a_2 injectors = g5.d_2.a(7);
            injectors.b(PurchaseFragment.class, purchaseProvider);
            injectors.b(CreditCardFragment.class, creditCardProvider);
            injectors.b(PaypalFragment.class, paypalProvider);
            injectors.b(SearchCountryFragment.class, searchCountryProvider);
            injectors.b(SelectAddressFragment.class, selectAddressProvider);
            injectors.b(SelectAddressForPaymentFragment.class, selectAddressForPaymentProvider);
            injectors.b(EditAddressFragment.class, editAddressProvider);
            g5.d_2 injectorMap = injectors.a();
            activity.dispatchingAndroidInjector = new t9.b_2<>(injectorMap);
            // Unlike LoginActivity and MainActivity, PurchaseActivity itself also receives the
            // view-model factory here.
            activity.viewModelFactory = AppComponent.this.viewModelFactoryProvider.get();
        }

        public final class EditAddressInjector implements t9.a_2 {
            public EditAddressInjector(EditAddressBuilder builder) {}

            @Override
            public void a(Object instance) {
                ((EditAddressFragment) instance).viewModelFactory = AppComponent.this.viewModelFactoryProvider.get();
            }
        }

        public final class EditAddressBuilder extends EditAddressFragmentInjector {
            public EditAddressFragment fragment;

            public EditAddressBuilder(SplashBuilderProvider marker) {}

            @Override
            public t9.a_2 b() {
                if (fragment == null) {
                    throw new IllegalStateException(ClassNames.append(EditAddressFragment.class, new StringBuilder(),
                            " must be set"));
                }
                return new EditAddressInjector(this);
            }

            @Override
            public void c(Object instance) {
                EditAddressFragment fragment = (EditAddressFragment) instance;
                Objects.requireNonNull(fragment);
                this.fragment = fragment;
            }
        }

        public final class SelectAddressForPaymentInjector implements t9.a_2 {
            public SelectAddressForPaymentInjector(SelectAddressForPaymentBuilder builder) {}

            @Override
            public void a(Object instance) {
                ((SelectAddressForPaymentFragment) instance).viewModelFactory = AppComponent.this.viewModelFactoryProvider.get();
            }
        }

        public final class SelectAddressForPaymentBuilder extends SelectAddressForPaymentFragmentInjector {
            public SelectAddressForPaymentFragment fragment;

            public SelectAddressForPaymentBuilder(SplashBuilderProvider marker) {}

            @Override
            public t9.a_2 b() {
                if (fragment == null) {
                    throw new IllegalStateException(ClassNames.append(SelectAddressForPaymentFragment.class, new StringBuilder(),
                            " must be set"));
                }
                return new SelectAddressForPaymentInjector(this);
            }

            @Override
            public void c(Object instance) {
                SelectAddressForPaymentFragment fragment = (SelectAddressForPaymentFragment) instance;
                Objects.requireNonNull(fragment);
                this.fragment = fragment;
            }
        }

        public final class SelectAddressInjector implements t9.a_2 {
            public SelectAddressInjector(SelectAddressBuilder builder) {}

            @Override
            public void a(Object instance) {
                ((SelectAddressFragment) instance).viewModelFactory = AppComponent.this.viewModelFactoryProvider.get();
            }
        }

        public final class SelectAddressBuilder extends SelectAddressFragmentInjector {
            public SelectAddressFragment fragment;

            public SelectAddressBuilder(SplashBuilderProvider marker) {}

            @Override
            public t9.a_2 b() {
                if (fragment == null) {
                    throw new IllegalStateException(ClassNames.append(SelectAddressFragment.class, new StringBuilder(),
                            " must be set"));
                }
                return new SelectAddressInjector(this);
            }

            @Override
            public void c(Object instance) {
                SelectAddressFragment fragment = (SelectAddressFragment) instance;
                Objects.requireNonNull(fragment);
                this.fragment = fragment;
            }
        }

        public final class SearchCountryInjector implements t9.a_2 {
            public SearchCountryInjector(SearchCountryBuilder builder) {}

            @Override
            public void a(Object instance) {
                ((SearchCountryFragment) instance).viewModelFactory = AppComponent.this.viewModelFactoryProvider.get();
            }
        }

        /**
         * Purchase-flow builder for SearchCountryFragment. It extends
         * SearchCountryFragmentInjector2, the type of this subcomponent's searchCountryProvider.
         */
        public final class SearchCountryBuilder extends SearchCountryFragmentInjector2 {
            public SearchCountryFragment fragment;

            public SearchCountryBuilder(SplashBuilderProvider marker) {}

            @Override
            public t9.a_2 b() {
                if (fragment == null) {
                    throw new IllegalStateException(ClassNames.append(SearchCountryFragment.class, new StringBuilder(),
                            " must be set"));
                }
                return new SearchCountryInjector(this);
            }

            @Override
            public void c(Object instance) {
                SearchCountryFragment fragment = (SearchCountryFragment) instance;
                Objects.requireNonNull(fragment);
                this.fragment = fragment;
            }
        }

        public final class PaypalInjector implements t9.a_2 {
            public PaypalInjector(PaypalBuilder builder) {}

            @Override
            public void a(Object instance) {
                ((PaypalFragment) instance).viewModelFactory = AppComponent.this.viewModelFactoryProvider.get();
            }
        }

        public final class PaypalBuilder extends PaypalFragmentInjector {
            public PaypalFragment fragment;

            public PaypalBuilder(SplashBuilderProvider marker) {}

            @Override
            public t9.a_2 b() {
                if (fragment == null) {
                    throw new IllegalStateException(ClassNames.append(PaypalFragment.class, new StringBuilder(), " must be set"));
                }
                return new PaypalInjector(this);
            }

            @Override
            public void c(Object instance) {
                PaypalFragment fragment = (PaypalFragment) instance;
                Objects.requireNonNull(fragment);
                this.fragment = fragment;
            }
        }

        public final class CreditCardInjector implements t9.a_2 {
            public CreditCardInjector(CreditCardBuilder builder) {}

            @Override
            public void a(Object instance) {
                ((CreditCardFragment) instance).viewModelFactory = AppComponent.this.viewModelFactoryProvider.get();
            }
        }

        public final class CreditCardBuilder extends CreditCardFragmentInjector {
            public CreditCardFragment fragment;

            public CreditCardBuilder(SplashBuilderProvider marker) {}

            @Override
            public t9.a_2 b() {
                if (fragment == null) {
                    throw new IllegalStateException(ClassNames.append(CreditCardFragment.class, new StringBuilder(),
                            " must be set"));
                }
                return new CreditCardInjector(this);
            }

            @Override
            public void c(Object instance) {
                CreditCardFragment fragment = (CreditCardFragment) instance;
                Objects.requireNonNull(fragment);
                this.fragment = fragment;
            }
        }

        public final class PurchaseInjector implements t9.a_2 {
            public PurchaseInjector(PurchaseBuilder builder) {}

            /**
             * Nothing is assigned to PurchaseFragment. The cast throws ClassCastException if an
             * instance of another type is passed.
             */
            @Override
            public void a(Object instance) {
                PurchaseFragment fragment = (PurchaseFragment) instance;
            }
        }

        public final class PurchaseBuilder extends PurchaseFragmentInjector {
            public PurchaseFragment fragment;

            public PurchaseBuilder(SplashBuilderProvider marker) {}

            @Override
            public t9.a_2 b() {
                if (fragment == null) {
                    throw new IllegalStateException(ClassNames.append(PurchaseFragment.class, new StringBuilder(), " must be set"));
                }
                return new PurchaseInjector(this);
            }

            @Override
            public void c(Object instance) {
                PurchaseFragment fragment = (PurchaseFragment) instance;
                Objects.requireNonNull(fragment);
                this.fragment = fragment;
            }
        }
    }

    /**
     * Builds PurchaseSubcomponent. The activity must be stored through c() before b(), or b()
     * throws.
     */
    public final class PurchaseSubcomponentBuilder extends PurchaseActivityInjector {
        public PurchaseActivity activity;

        public PurchaseSubcomponentBuilder(SplashBuilderProvider marker) {}

        @Override
        public t9.a_2 b() {
            if (activity == null) {
                throw new IllegalStateException(ClassNames.append(PurchaseActivity.class, new StringBuilder(), " must be set"));
            }
            return new PurchaseSubcomponent(this, null);
        }

        @Override
        public void c(Object instance) {
            PurchaseActivity activity = (PurchaseActivity) instance;
            Objects.requireNonNull(activity);
            this.activity = activity;
        }
    }

    /**
     * Injects MainActivity and registers the fragment injectors for the store, eSIM, profile and
     * address screens.
     */
    public final class MainSubcomponent implements t9.a_2 {
        public ga.a_2<SecondaryInjector> storeProvider = new StoreFragmentBuilderProvider(this);
        public ga.a_2<TertiaryInjector> homeProvider = new HomeFragmentBuilderProvider(this);
        public ga.a_2<StoreIntermediaryFragmentInjector> storeIntermediaryProvider = new StoreIntermediaryBuilderProvider(this);
        public ga.a_2<ESimsFragmentInjector> eSimsProvider = new ESimsBuilderProvider(this);
        public ga.a_2<QrcodeFragmentInjector> qrcodeProvider = new QrcodeBuilderProvider(this);
        public ga.a_2<ProfileFragmentInjector> profileProvider = new ProfileBuilderProvider(this);
        public ga.a_2<ViewProfileFragmentInjector> viewProfileProvider = new ViewProfileBuilderProvider(this);
        public ga.a_2<EditProfileFragmentInjector> editProfileProvider = new EditProfileBuilderProvider(this);
        public ga.a_2<ContactUsFragmentSubcomponent> contactUsProvider = new MainContactUsBuilderProvider(this);
        public ga.a_2<SearchCountryFragmentInjector> searchCountryProvider = new MainSearchCountryBuilderProvider(this);
        public ga.a_2<SelectAddressFragmentInjector> selectAddressProvider = new MainSelectAddressBuilderProvider(this);
        public ga.a_2<SelectAddressForPaymentFragmentInjector> selectAddressForPaymentProvider =
                new MainSelectAddressForPaymentBuilderProvider(this);
        public ga.a_2<EditAddressFragmentInjector> editAddressProvider = new MainEditAddressBuilderProvider(this);

        public MainSubcomponent(MainSubcomponentBuilder builder, SplashBuilderProvider marker) {}

        @Override
        public void a(Object instance) {
            MainActivity activity = (MainActivity) instance;
            // The 13 passed to g5.d_2.a equals the number of registrations below; keep them in
            // step.
            g5.d_2.a_2 injectors = g5.d_2.a(13);
            injectors.b(StoreFragment.class, storeProvider);
            injectors.b(HomeFragment.class, homeProvider);
            injectors.b(StoreIntermediaryFragment.class, storeIntermediaryProvider);
            injectors.b(ESimsFragment.class, eSimsProvider);
            injectors.b(QrcodeFragment.class, qrcodeProvider);
            injectors.b(ProfileFragment.class, profileProvider);
            injectors.b(ViewProfileFragment.class, viewProfileProvider);
            injectors.b(EditProfileFragment.class, editProfileProvider);
            injectors.b(ContactUsFragment.class, contactUsProvider);
            injectors.b(SearchCountryFragment.class, searchCountryProvider);
            injectors.b(SelectAddressFragment.class, selectAddressProvider);
            injectors.b(SelectAddressForPaymentFragment.class, selectAddressForPaymentProvider);
            injectors.b(EditAddressFragment.class, editAddressProvider);
            g5.d_2 injectorMap = injectors.a();
            // Like the other activities, MainActivity gets a new map each time a() runs; no
            // view-model factory is assigned to the activity itself.
            activity.dispatchingAndroidInjector = new t9.b_2<>(injectorMap);
        }

        public final class EditAddressInjector implements t9.a_2 {
            public EditAddressInjector(EditAddressBuilder builder) {}

            @Override
            public void a(Object instance) {
                ((EditAddressFragment) instance).viewModelFactory = AppComponent.this.viewModelFactoryProvider.get();
            }
        }

        public final class EditAddressBuilder extends EditAddressFragmentInjector {
            public EditAddressFragment fragment;

            public EditAddressBuilder(SplashBuilderProvider marker) {}

            @Override
            public t9.a_2 b() {
                if (fragment == null) {
                    throw new IllegalStateException(ClassNames.append(EditAddressFragment.class, new StringBuilder(),
                            " must be set"));
                }
                return new EditAddressInjector(this);
            }

            @Override
            public void c(Object instance) {
                EditAddressFragment fragment = (EditAddressFragment) instance;
                Objects.requireNonNull(fragment);
                this.fragment = fragment;
            }
        }

        public final class SelectAddressForPaymentInjector implements t9.a_2 {
            public SelectAddressForPaymentInjector(SelectAddressForPaymentBuilder builder) {}

            @Override
            public void a(Object instance) {
                ((SelectAddressForPaymentFragment) instance).viewModelFactory = AppComponent.this.viewModelFactoryProvider.get();
            }
        }

        public final class SelectAddressForPaymentBuilder extends SelectAddressForPaymentFragmentInjector {
            public SelectAddressForPaymentFragment fragment;

            public SelectAddressForPaymentBuilder(SplashBuilderProvider marker) {}

            @Override
            public t9.a_2 b() {
                if (fragment == null) {
                    throw new IllegalStateException(ClassNames.append(SelectAddressForPaymentFragment.class, new StringBuilder(),
                            " must be set"));
                }
                return new SelectAddressForPaymentInjector(this);
            }

            @Override
            public void c(Object instance) {
                SelectAddressForPaymentFragment fragment = (SelectAddressForPaymentFragment) instance;
                Objects.requireNonNull(fragment);
                this.fragment = fragment;
            }
        }

        public final class SelectAddressInjector implements t9.a_2 {
            public SelectAddressInjector(SelectAddressBuilder builder) {}

            @Override
            public void a(Object instance) {
                ((SelectAddressFragment) instance).viewModelFactory = AppComponent.this.viewModelFactoryProvider.get();
            }
        }

        public final class SelectAddressBuilder extends SelectAddressFragmentInjector {
            public SelectAddressFragment fragment;

            public SelectAddressBuilder(SplashBuilderProvider marker) {}

            @Override
            public t9.a_2 b() {
                if (fragment == null) {
                    throw new IllegalStateException(ClassNames.append(SelectAddressFragment.class, new StringBuilder(),
                            " must be set"));
                }
                return new SelectAddressInjector(this);
            }

            @Override
            public void c(Object instance) {
                SelectAddressFragment fragment = (SelectAddressFragment) instance;
                Objects.requireNonNull(fragment);
                this.fragment = fragment;
            }
        }

        public final class SearchCountryInjector implements t9.a_2 {
            public SearchCountryInjector(SearchCountryBuilder builder) {}

            @Override
            public void a(Object instance) {
                ((SearchCountryFragment) instance).viewModelFactory = AppComponent.this.viewModelFactoryProvider.get();
            }
        }

        /**
         * Main-flow builder for SearchCountryFragment. It extends SearchCountryFragmentInjector,
         * the type of this subcomponent's searchCountryProvider.
         */
        public final class SearchCountryBuilder extends SearchCountryFragmentInjector {
            public SearchCountryFragment fragment;

            public SearchCountryBuilder(SplashBuilderProvider marker) {}

            @Override
            public t9.a_2 b() {
                if (fragment == null) {
                    throw new IllegalStateException(ClassNames.append(SearchCountryFragment.class, new StringBuilder(),
                            " must be set"));
                }
                return new SearchCountryInjector(this);
            }

            @Override
            public void c(Object instance) {
                SearchCountryFragment fragment = (SearchCountryFragment) instance;
                Objects.requireNonNull(fragment);
                this.fragment = fragment;
            }
        }

        public final class ContactUsInjector implements t9.a_2 {
            public ContactUsInjector(ContactUsBuilder builder) {}

            @Override
            public void a(Object instance) {
                ((ContactUsFragment) instance).viewModelFactory = AppComponent.this.viewModelFactoryProvider.get();
            }
        }

        public final class ContactUsBuilder extends ContactUsFragmentSubcomponent {
            public ContactUsFragment fragment;

            public ContactUsBuilder(SplashBuilderProvider marker) {}

            @Override
            public t9.a_2 b() {
                if (fragment == null) {
                    throw new IllegalStateException(ClassNames.append(ContactUsFragment.class, new StringBuilder(),
                            " must be set"));
                }
                return new ContactUsInjector(this);
            }

            @Override
            public void c(Object instance) {
                ContactUsFragment fragment = (ContactUsFragment) instance;
                Objects.requireNonNull(fragment);
                this.fragment = fragment;
            }
        }

        public final class EditProfileInjector implements t9.a_2 {
            public EditProfileInjector(EditProfileBuilder builder) {}

            @Override
            public void a(Object instance) {
                ((EditProfileFragment) instance).viewModelFactory = AppComponent.this.viewModelFactoryProvider.get();
            }
        }

        public final class EditProfileBuilder extends EditProfileFragmentInjector {
            public EditProfileFragment fragment;

            public EditProfileBuilder(SplashBuilderProvider marker) {}

            @Override
            public t9.a_2 b() {
                if (fragment == null) {
                    throw new IllegalStateException(ClassNames.append(EditProfileFragment.class, new StringBuilder(),
                            " must be set"));
                }
                return new EditProfileInjector(this);
            }

            @Override
            public void c(Object instance) {
                EditProfileFragment fragment = (EditProfileFragment) instance;
                Objects.requireNonNull(fragment);
                this.fragment = fragment;
            }
        }

        public final class ViewProfileInjector implements t9.a_2 {
            public ViewProfileInjector(ViewProfileBuilder builder) {}

            @Override
            public void a(Object instance) {
                ((ViewProfileFragment) instance).viewModelFactory = AppComponent.this.viewModelFactoryProvider.get();
            }
        }

        public final class ViewProfileBuilder extends ViewProfileFragmentInjector {
            public ViewProfileFragment fragment;

            public ViewProfileBuilder(SplashBuilderProvider marker) {}

            @Override
            public t9.a_2 b() {
                if (fragment == null) {
                    throw new IllegalStateException(ClassNames.append(ViewProfileFragment.class, new StringBuilder(),
                            " must be set"));
                }
                return new ViewProfileInjector(this);
            }

            @Override
            public void c(Object instance) {
                ViewProfileFragment fragment = (ViewProfileFragment) instance;
                Objects.requireNonNull(fragment);
                this.fragment = fragment;
            }
        }

        public final class ProfileInjector implements t9.a_2 {
            public ProfileInjector(ProfileBuilder builder) {}

            @Override
            public void a(Object instance) {
                ((ProfileFragment) instance).viewModelFactory = AppComponent.this.viewModelFactoryProvider.get();
            }
        }

        public final class ProfileBuilder extends ProfileFragmentInjector {
            public ProfileFragment fragment;

            public ProfileBuilder(SplashBuilderProvider marker) {}

            @Override
            public t9.a_2 b() {
                if (fragment == null) {
                    throw new IllegalStateException(ClassNames.append(ProfileFragment.class, new StringBuilder(), " must be set"));
                }
                return new ProfileInjector(this);
            }

            @Override
            public void c(Object instance) {
                ProfileFragment fragment = (ProfileFragment) instance;
                Objects.requireNonNull(fragment);
                this.fragment = fragment;
            }
        }

        /**
         * QrcodeFragment is the only fragment here that receives a second field.
         */
        public final class QrcodeInjector implements t9.a_2 {
            public QrcodeInjector(QrcodeBuilder builder) {}

            @Override
            public void a(Object instance) {
                QrcodeFragment fragment = (QrcodeFragment) instance;
                // productBinding receives the ApiConfig2 from the same provider the repositories
                // were built with.
                fragment.productBinding = AppComponent.this.apiConfigProvider.get();
                fragment.viewModelFactory = AppComponent.this.viewModelFactoryProvider.get();
            }
        }

        public final class QrcodeBuilder extends QrcodeFragmentInjector {
            public QrcodeFragment fragment;

            public QrcodeBuilder(SplashBuilderProvider marker) {}

            @Override
            public t9.a_2 b() {
                if (fragment == null) {
                    throw new IllegalStateException(ClassNames.append(QrcodeFragment.class, new StringBuilder(), " must be set"));
                }
                return new QrcodeInjector(this);
            }

            @Override
            public void c(Object instance) {
                QrcodeFragment fragment = (QrcodeFragment) instance;
                Objects.requireNonNull(fragment);
                this.fragment = fragment;
            }
        }

        public final class ESimsInjector implements t9.a_2 {
            public ESimsInjector(ESimsBuilder builder) {}

            @Override
            public void a(Object instance) {
                ((ESimsFragment) instance).viewModelFactory = AppComponent.this.viewModelFactoryProvider.get();
            }
        }

        public final class ESimsBuilder extends ESimsFragmentInjector {
            public ESimsFragment fragment;

            public ESimsBuilder(SplashBuilderProvider marker) {}

            @Override
            public t9.a_2 b() {
                if (fragment == null) {
                    throw new IllegalStateException(ClassNames.append(ESimsFragment.class, new StringBuilder(), " must be set"));
                }
                return new ESimsInjector(this);
            }

            @Override
            public void c(Object instance) {
                ESimsFragment fragment = (ESimsFragment) instance;
                Objects.requireNonNull(fragment);
                this.fragment = fragment;
            }
        }

        public final class StoreIntermediaryInjector implements t9.a_2 {
            public StoreIntermediaryInjector(StoreIntermediaryBuilder builder) {}

            @Override
            public void a(Object instance) {
                ((StoreIntermediaryFragment) instance).viewModelFactory = AppComponent.this.viewModelFactoryProvider.get();
            }
        }

        public final class StoreIntermediaryBuilder extends StoreIntermediaryFragmentInjector {
            public StoreIntermediaryFragment fragment;

            public StoreIntermediaryBuilder(SplashBuilderProvider marker) {}

            @Override
            public t9.a_2 b() {
                if (fragment == null) {
                    throw new IllegalStateException(ClassNames.append(StoreIntermediaryFragment.class, new StringBuilder(),
                            " must be set"));
                }
                return new StoreIntermediaryInjector(this);
            }

            @Override
            public void c(Object instance) {
                StoreIntermediaryFragment fragment = (StoreIntermediaryFragment) instance;
                Objects.requireNonNull(fragment);
                this.fragment = fragment;
            }
        }

        public final class HomeFragmentInjector implements t9.a_2 {
            public HomeFragmentInjector(HomeFragmentBuilder builder) {}

            @Override
            public void a(Object instance) {
                ((HomeFragment) instance).viewModelFactory = AppComponent.this.viewModelFactoryProvider.get();
            }
        }

        /**
         * HomeFragment's builder extends TertiaryInjector to match the type of homeProvider, under
         * which HomeFragment is registered.
         */
        public final class HomeFragmentBuilder extends TertiaryInjector {
            public HomeFragment fragment;

            public HomeFragmentBuilder(SplashBuilderProvider marker) {}

            @Override
            public t9.a_2 b() {
                if (fragment == null) {
                    throw new IllegalStateException(ClassNames.append(HomeFragment.class, new StringBuilder(), " must be set"));
                }
                return new HomeFragmentInjector(this);
            }

            @Override
            public void c(Object instance) {
                HomeFragment fragment = (HomeFragment) instance;
                Objects.requireNonNull(fragment);
                this.fragment = fragment;
            }
        }

        /**
         * Despite its name, this handles StoreFragment. Its builder extends SecondaryInjector, the
         * type of storeProvider, and StoreFragment is registered under that provider.
         */
        public final class DashboardFragmentInjector implements t9.a_2 {
            public DashboardFragmentInjector(DashboardFragmentBuilder builder) {}

            @Override
            public void a(Object instance) {
                ((StoreFragment) instance).viewModelFactory = AppComponent.this.viewModelFactoryProvider.get();
            }
        }

        /**
         * The fragment stored here is a StoreFragment, the same type its injector casts to.
         */
        public final class DashboardFragmentBuilder extends SecondaryInjector {
            public StoreFragment fragment;

            public DashboardFragmentBuilder(SplashBuilderProvider marker) {}

            @Override
            public t9.a_2 b() {
                if (fragment == null) {
                    throw new IllegalStateException(ClassNames.append(StoreFragment.class, new StringBuilder(), " must be set"));
                }
                return new DashboardFragmentInjector(this);
            }

            @Override
            public void c(Object instance) {
                StoreFragment fragment = (StoreFragment) instance;
                Objects.requireNonNull(fragment);
                this.fragment = fragment;
            }
        }
    }

    /**
     * Builds MainSubcomponent. The activity must be stored through c() before b(), or b() throws.
     */
    public final class MainSubcomponentBuilder extends MainActivityInjector {
        public MainActivity activity;

        public MainSubcomponentBuilder(SplashBuilderProvider marker) {}

        @Override
        public t9.a_2 b() {
            if (activity == null) {
                throw new IllegalStateException(ClassNames.append(MainActivity.class, new StringBuilder(), " must be set"));
            }
            return new MainSubcomponent(this, null);
        }

        @Override
        public void c(Object instance) {
            MainActivity activity = (MainActivity) instance;
            Objects.requireNonNull(activity);
            this.activity = activity;
        }
    }

    /**
     * SplashActivity gets only the country repository; no fragment map or view-model factory is
     * set for it.
     */
    public final class SplashSubcomponent implements t9.a_2 {
        public SplashSubcomponent(SplashSubcomponentBuilder builder) {}

        @Override
        public void a(Object instance) {
            ((SplashActivity) instance).countryRepository = AppComponent.this.countryRepositoryProvider.get();
        }
    }

    /**
     * Builds SplashSubcomponent. c() must store a non-null SplashActivity before b() is called.
     */
    public final class SplashSubcomponentBuilder extends SplashActivityInjector {
        public SplashActivity activity;

        public SplashSubcomponentBuilder(SplashBuilderProvider marker) {}

        @Override
        public t9.a_2 b() {
            if (activity == null) {
                throw new IllegalStateException(ClassNames.append(SplashActivity.class, new StringBuilder(), " must be set"));
            }
            return new SplashSubcomponent(this);
        }

        @Override
        public void c(Object instance) {
            SplashActivity activity = (SplashActivity) instance;
            Objects.requireNonNull(activity);
            this.activity = activity;
        }
    }

    /**
     * A plain holder whose two fields are assigned after construction and read by the AppComponent
     * constructor. application must be non-null there. module is passed to every ModuleFactory and
     * to the MySimService provider.
     */
    public static final class AppModule {
        public ApiModule module;
        public Application application;

        public AppModule(SplashBuilderProvider marker) {}
    }
}
