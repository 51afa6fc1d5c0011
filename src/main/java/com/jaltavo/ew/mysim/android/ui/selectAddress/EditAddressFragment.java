/*
 * Drives a form that creates or updates one address. Each text field's edits are copied into a
 * field of EditAddressViewModel, the country and phone-code taps open a country search, and submit
 * turns the view model's values into a request. The address view model lives in this fragment's
 * own store, while CountrySearchViewModel lives in the activity's store. Both are built through
 * viewModelFactory, which must hold a factory before either is first read. onViewCreated wires the
 * watchers and click handlers and registers observers for the address, user, post and put results
 * and the selected country; as its last step it may hand the addressId argument to
 * addressIdTrigger.
 */
package com.jaltavo.ew.mysim.android.ui.selectAddress;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavArgsLazy;
import androidx.navigation.fragment.NavHostFragment;

import com.jaltavo.ew.mysim.android.api.PostAddressRequest;
import com.jaltavo.ew.mysim.android.api.PutAddressRequest;
import com.jaltavo.ew.mysim.android.vo.Address;
import com.jaltavo.ew.mysim.android.vo.Country;
import com.jaltavo.ew.mysim.android.vo.Resource;
import com.jaltavo.ew.mysim.android.vo.StatusKt;
import com.jaltavo.ew.mysim.android.vo.User;

import app.di.ESimsView;
import app.session.ResourceObservers;
import app.session.SourceForwarder;
import app.ui.binding.FormBaseBinding;
import app.util.TextChangedWatcher;

import country.search.CountrySearchViewModel;

import ui.address.CountryListObserver;
import ui.address.CountryObserver;
import ui.address.EditAddressFragmentArgs;
import ui.address.EditAddressViewModel;

import base.BaseFragment;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

import java.util.Objects;

import app.format.CountryFormatter;

/**
 * Form for creating or editing one address. Submit sends a PostAddressRequest when
 * addressIdTrigger is null or blank, and a PutAddressRequest otherwise; the results of
 * both are observed in onViewCreated.
 */
public final class EditAddressFragment extends BaseFragment<FormBaseBinding> implements ESimsView {

    public static final int DEFAULT_FLAG = 0;
    /**
     * Nothing in this class assigns it, but both factory suppliers read it when a view model is
     * first resolved. If it is still null at that point, the access throws
     * UninitializedPropertyAccessException naming viewModelFactory, so it must be set before the
     * first call to getAddressViewModel or getCountryViewModel.
     */
    public ViewModelProvider.Factory viewModelFactory;
    /**
     * Resolved on the first getValue against this fragment's own ViewModelStore. Later calls
     * return the same instance for as long as that store keeps it.
     */
    public final Lazy addressViewModel;
    /**
     * Resolved against the activity's ViewModelStore, so the instance is held by the activity
     * rather than by this fragment. Another fragment in the same activity that asks that store for
     * CountrySearchViewModel gets the same object.
     */
    public final Lazy countryViewModel;
    /**
     * Returned by getLayoutId, so BaseFragment inflates the edit-address layout into the
     * FormBaseBinding.
     */
    public int layoutId = com.jaltavo.ew.mysim.android.R.layout.fragment_edit_address;

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

    public final CountrySearchViewModel getCountryViewModel() {
        // Each call goes through the lazy. The first call creates the instance or fetches it from
        // the activity store, and later calls reuse it.
        return (CountrySearchViewModel) this.countryViewModel.getValue();
    }

    public final EditAddressViewModel getAddressViewModel() {
        return (EditAddressViewModel) this.addressViewModel.getValue();
    }

    /**
     * Builds EditAddressFragmentArgs from the fragment's arguments on first getValue.
     * onViewCreated reads only addressId from it.
     */
    public final NavArgsLazy<EditAddressFragmentArgs> navArgs;

    public EditAddressFragment() {

        // FragmentSupplier returns this fragment, and OwnerStoreSupplier asks it for its
        // ViewModelStore on each call. Together they scope addressViewModel to this fragment.
        FragmentSupplier fragment = new FragmentSupplier(this);

        OwnerStoreSupplier ownerProducer = new OwnerStoreSupplier(fragment);

        // The factory field is read when invoke runs, not when the supplier is built, because
        // viewModelFactory is still null while this constructor runs.
        final class AddressFactorySupplier extends Lambda implements Function0 {
            public AddressFactorySupplier() {
                super(0);
            }

            @Override
            public Object invoke() {
                ViewModelProvider.Factory provider = viewModelFactory;
                if (provider != null) {
                    return provider;
                }
                // This call always throws, so the throw null after it is never reached. It only
                // lets the method end without a return value.
                Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
                throw null;
            }
        }

        AddressFactorySupplier factoryProducer = new AddressFactorySupplier();
        // Nothing is created yet. The view model is built on the first getAddressViewModel call,
        // using the fragment-scoped store supplier and the factory supplier above.
        this.addressViewModel = FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(EditAddressViewModel.class), ownerProducer, factoryProducer);

        final class CountryFactorySupplier extends Lambda implements Function0 {
            public CountryFactorySupplier() {
                super(0);
            }

            @Override
            public Object invoke() {
                // Same lazy read of viewModelFactory as in AddressFactorySupplier, so both view
                // models fail the same way if no factory has been set.
                ViewModelProvider.Factory provider = viewModelFactory;
                if (provider != null) {
                    return provider;
                }
                Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
                throw null;
            }
        }

        CountryFactorySupplier factoryProducer2 = new CountryFactorySupplier();
        // ActivityStoreSupplier calls requireActivity, which throws IllegalStateException when the
        // fragment is not attached, so getCountryViewModel must only be called while it is.
        this.countryViewModel = FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(CountrySearchViewModel.class), new ActivityStoreSupplier(this), factoryProducer2);

        // Arguments come from FragmentArgumentsSupplier, which throws IllegalStateException when
        // the fragment has no arguments.
        this.navArgs = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(EditAddressFragmentArgs.class), new FragmentArgumentsSupplier(this));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // addressId is captured here, but it reaches the view model only at the end of this
        // method, once every observer is registered.
        final String addressId = ((EditAddressFragmentArgs) this.navArgs.getValue()).addressId;
        // Gives the layout binding the same EditAddressViewModel instance that the watchers below
        // write to.
        getBinding().setViewModel(getAddressViewModel());

        // Each watcher copies its field's text into one MutableLiveData of the view model. The
        // alias, first name, last name, address line, city and company watchers then call
        // updateFormValid. The vat number, post code and phone watchers do not, so edits to those
        // three do not re-run the validity check.
        final class AliasTextWatcher extends Lambda implements Function1 {

            @Override
            public Object invoke(Object obj) {
                String it = (String) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                EditAddressViewModel vm = getAddressViewModel();
                vm.alias.setValue(it);
                vm.updateFormValid();
                return Unit.INSTANCE;
            }
            public AliasTextWatcher() {
                super(1);
            }
        }
        // The pairing follows the code, not the view names: etLastName feeds alias, etAddress
        // feeds firstName, etCity feeds lastName, etPostcode feeds vatNumber, etFirstName feeds
        // addressLine1, etNote feeds postCode, etEmail feeds city, etPhone feeds company, and
        // vPhoneGroup.etPhone feeds phone.
        getBinding().etLastName.addTextChangedListener(new TextChangedWatcher(new AliasTextWatcher()));

        final class FirstNameTextWatcher extends Lambda implements Function1 {

            @Override
            public Object invoke(Object obj) {
                String it = (String) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                EditAddressViewModel vm = getAddressViewModel();
                vm.firstName.setValue(it);
                vm.updateFormValid();
                return Unit.INSTANCE;
            }
            public FirstNameTextWatcher() {
                super(1);
            }
        }
        getBinding().etAddress.addTextChangedListener(new TextChangedWatcher(new FirstNameTextWatcher()));

        final class LastNameTextWatcher extends Lambda implements Function1 {

            @Override
            public Object invoke(Object obj) {
                String it = (String) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                EditAddressViewModel vm = getAddressViewModel();
                vm.lastName.setValue(it);
                vm.updateFormValid();
                return Unit.INSTANCE;
            }
            public LastNameTextWatcher() {
                super(1);
            }
        }
        getBinding().etCity.addTextChangedListener(new TextChangedWatcher(new LastNameTextWatcher()));

        final class VatNumberTextWatcher extends Lambda implements Function1 {

            @Override
            public Object invoke(Object obj) {
                String it = (String) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                getAddressViewModel().vatNumber.setValue(it);
                return Unit.INSTANCE;
            }
            public VatNumberTextWatcher() {
                super(1);
            }
        }
        getBinding().etPostcode.addTextChangedListener(new TextChangedWatcher(new VatNumberTextWatcher()));

        final class AddressLineTextWatcher extends Lambda implements Function1 {

            @Override
            public Object invoke(Object obj) {
                String it = (String) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                EditAddressViewModel vm = getAddressViewModel();
                vm.addressLine1.setValue(it);
                vm.updateFormValid();
                return Unit.INSTANCE;
            }
            public AddressLineTextWatcher() {
                super(1);
            }
        }
        getBinding().etFirstName.addTextChangedListener(new TextChangedWatcher(new AddressLineTextWatcher()));

        final class PostCodeTextWatcher extends Lambda implements Function1 {

            @Override
            public Object invoke(Object obj) {
                String it = (String) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                getAddressViewModel().postCode.setValue(it);
                return Unit.INSTANCE;
            }
            public PostCodeTextWatcher() {
                super(1);
            }
        }
        getBinding().etNote.addTextChangedListener(new TextChangedWatcher(new PostCodeTextWatcher()));

        final class CityTextWatcher extends Lambda implements Function1 {

            @Override
            public Object invoke(Object obj) {
                String it = (String) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                EditAddressViewModel vm = getAddressViewModel();
                vm.city.setValue(it);
                vm.updateFormValid();
                return Unit.INSTANCE;
            }
            public CityTextWatcher() {
                super(1);
            }
        }
        getBinding().etEmail.addTextChangedListener(new TextChangedWatcher(new CityTextWatcher()));

        final class CompanyTextWatcher extends Lambda implements Function1 {

            @Override
            public Object invoke(Object obj) {
                String it = (String) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                EditAddressViewModel vm = getAddressViewModel();
                vm.company.setValue(it);
                vm.updateFormValid();
                return Unit.INSTANCE;
            }
            public CompanyTextWatcher() {
                super(1);
            }
        }
        getBinding().etPhone.addTextChangedListener(new TextChangedWatcher(new CompanyTextWatcher()));

        final class PhoneTextWatcher extends Lambda implements Function1 {

            @Override
            public Object invoke(Object obj) {
                String it = (String) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                getAddressViewModel().phone.setValue(it);
                return Unit.INSTANCE;
            }
            public PhoneTextWatcher() {
                super(1);
            }
        }
        getBinding().vPhoneGroup.etPhone.addTextChangedListener(new TextChangedWatcher(new PhoneTextWatcher()));

        // The country spinner and the phone-code label both open the same country search
        // destination with no arguments. This screen reads any selection only through the
        // selectedCountry observer registered below.
        getBinding().tvCountrySpinner.setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View it) {
                NavHostFragment.findNavController(EditAddressFragment.this).navigate(com.jaltavo.ew.mysim.android.R.id.action_EditAddressFragment_to_SearchCountryFragment, null, null);
            }
        });
        getBinding().vPhoneGroup.tvPhoneCode.setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View it) {
                NavHostFragment.findNavController(EditAddressFragment.this).navigate(com.jaltavo.ew.mysim.android.R.id.action_EditAddressFragment_to_SearchCountryFragment, null, null);
            }
        });
        getBinding().btnSubmit.setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View it) {
                EditAddressViewModel vm = getAddressViewModel();
                // The country is read from the activity-scoped view model when the click happens.
                // It is null if no country has been selected or resolved yet.
                Country cm = (Country) getCountryViewModel().selectedCountry.getValue();
                // Null or empty phone text gives the empty string. Otherwise, with a country the
                // number goes through CountryFormatter.formatPhoneNumber, and without one the
                // phone is null. Example: phone "" gives ""; phone "612345" with no country gives
                // null.
                String phone = TextUtils.isEmpty((CharSequence) vm.phone.getValue()) ? "" : cm != null ? CountryFormatter.formatPhoneNumber(cm, vm.phone.getValue() != null ? (String) vm.phone.getValue() : "") : null;
                // The create-or-update choice is made from addressIdTrigger as it stands at click
                // time, not from the addressId navigation argument.
                CharSequence currentAddressId = (CharSequence) vm.addressIdTrigger.getValue();
                MutableLiveData requestLiveData;
                Object request;
                // Null or blank means there is no address id, so a new address is
                // created. Any other value is the id of the address being updated.
                if (currentAddressId == null || StringsKt.isBlank(currentAddressId)) {
                    requestLiveData = vm.postAddressRequest;
                    // If user holds no Resource, or its data is null, the request carries a null
                    // user id.
                    Resource data = (Resource) vm.user.getValue();
                    User user = data != null ? (User) data.getData() : null;
                    // The country id is String.valueOf of a boxed Integer. A country with id 7
                    // gives "7", and no selected country gives the text "null". The last argument
                    // is the empty string on both the create and the update path.
                    request = new PostAddressRequest(user != null ? user.getId() : null, String.valueOf(cm != null ? Integer.valueOf(cm.getId()) : null), (String) vm.alias.getValue(), (String) vm.company.getValue(), (String) vm.firstName.getValue(), (String) vm.lastName.getValue(), (String) vm.vatNumber.getValue(), (String) vm.addressLine1.getValue(), (String) vm.postCode.getValue(), (String) vm.city.getValue(), phone, "");
                } else {
                    requestLiveData = vm.putAddressRequest;
                    // The null fallback to "" keeps the id handed to PutAddressRequest non-null.
                    String addressIdText = (String) vm.addressIdTrigger.getValue();
                    if (addressIdText == null) {
                        addressIdText = "";
                    }
                    Resource data2 = (Resource) vm.user.getValue();
                    User user2 = data2 != null ? (User) data2.getData() : null;
                    request = new PutAddressRequest(addressIdText, user2 != null ? user2.getId() : null, String.valueOf(cm != null ? Integer.valueOf(cm.getId()) : null), (String) vm.alias.getValue(), (String) vm.company.getValue(), (String) vm.firstName.getValue(), (String) vm.lastName.getValue(), (String) vm.vatNumber.getValue(), (String) vm.addressLine1.getValue(), (String) vm.postCode.getValue(), (String) vm.city.getValue(), phone, "");
                }
                // Putting the request into the view model's LiveData is all that submit does. The
                // outcome is read from postAddressResult or putAddressResult by the observers
                // registered below.
                requestLiveData.setValue(request);
            }
        });

        /**
         * address id not set yet: observe the address and populate fields
         */
        CharSequence initialAddressId = (CharSequence) getAddressViewModel().addressIdTrigger.getValue();
        // Evaluated before addressId reaches addressIdTrigger at the end of this method. While the
        // trigger is still null or blank, the address observer is registered. If it
        // already holds an id, the fields are not refilled from the address here.
        if (initialAddressId == null || StringsKt.isBlank(initialAddressId)) {
            // Runs for each address Resource. Submit is disabled when the status is an error and
            // enabled otherwise. On success, every field receives its address value, with null
            // mapped to "", and a country lookup may start.
            final class EditAddressQuery implements Observer {

                @Override
                public void onChanged(Object obj) {
                    Resource result = (Resource) obj;
                    // Submit stays enabled for every status for which isError is false, not only
                    // for success.
                    EditAddressFragment.this.setSubmitEnabled(!StatusKt.isError(result.getStatus()));
                    BaseFragment.handleResource$default(EditAddressFragment.this, result, false, 2, null);
                    if (StatusKt.isSuccess(result.getStatus())) {
                        Address data = (Address) result.getData();
                        if (data != null) {
                            // Fields are filled with the same pairing the watchers use: alias into
                            // etLastName, firstName into etAddress, and so on. setText notifies
                            // the TextChangedWatcher attached to each field, so each value passes
                            // back into the view model field of the same name.
                            EditText aliasField = EditAddressFragment.this.getBinding().etLastName;
                            String aliasValue = data.getAlias();
                            if (aliasValue == null) {
                                aliasValue = "";
                            }
                            aliasField.setText(aliasValue);
                            EditText firstNameField = EditAddressFragment.this.getBinding().etAddress;
                            String nameValue = data.getFirstName();
                            if (nameValue == null) {
                                nameValue = "";
                            }
                            firstNameField.setText(nameValue);
                            EditText lastNameField = EditAddressFragment.this.getBinding().etCity;
                            String lastValue = data.getLastName();
                            if (lastValue == null) {
                                lastValue = "";
                            }
                            lastNameField.setText(lastValue);
                            EditText vatNumberField = EditAddressFragment.this.getBinding().etPostcode;
                            String vatNumberValue = data.getVatNumber();
                            if (vatNumberValue == null) {
                                vatNumberValue = "";
                            }
                            vatNumberField.setText(vatNumberValue);
                            EditText addressField = EditAddressFragment.this.getBinding().etFirstName;
                            String addressValue = data.getAddress1();
                            if (addressValue == null) {
                                addressValue = "";
                            }
                            addressField.setText(addressValue);
                            EditText postCodeField = EditAddressFragment.this.getBinding().etNote;
                            String postCodeValue = data.getPostCode();
                            if (postCodeValue == null) {
                                postCodeValue = "";
                            }
                            postCodeField.setText(postCodeValue);
                            EditText cityField = EditAddressFragment.this.getBinding().etEmail;
                            String cityValue = data.getCity();
                            if (cityValue == null) {
                                cityValue = "";
                            }
                            cityField.setText(cityValue);
                            EditText companyField = EditAddressFragment.this.getBinding().etPhone;
                            String companyValue = data.getCompany();
                            if (companyValue == null) {
                                companyValue = "";
                            }
                            companyField.setText(companyValue);

                            EditText phoneField = EditAddressFragment.this.getBinding().vPhoneGroup.etPhone;
                            String phoneValue = data.getPhone();
                            if (phoneValue == null) {
                                phoneValue = "";
                            }
                            phoneField.setText(phoneValue);
                        }
                        // The country is resolved only when none is selected yet. A stored
                        // idCountry not blank starts a search by that id; otherwise the
                        // lookup goes by locale. If a country is already selected, submit is
                        // enabled.
                        if (EditAddressFragment.this.getCountryViewModel().selectedCountry.getValue() == null) {
                            Address data2 = (Address) result.getData();
                            if (data2 != null) {
                                String idCountry = data2.getIdCountry();
                                if (idCountry != null && !StringsKt.isBlank(idCountry)) {
                                    LiveData countriesLiveData = EditAddressFragment.this.getCountryViewModel().countries;
                                    LifecycleOwner countriesOwner = EditAddressFragment.this.getViewLifecycleOwner();
                                    Intrinsics.checkNotNullExpressionValue(countriesOwner, "viewLifecycleOwner");
                                    // CountryListObserver is registered before the search starts,
                                    // so it is already observing countries when the result of
                                    // searchCountries arrives.
                                    ResourceObservers.observeResource(countriesLiveData, countriesOwner, new CountryListObserver(EditAddressFragment.this));
                                    // The stored idCountry is passed as the third argument, with
                                    // null for the other arguments and 11 as given. The return
                                    // skips the locale lookup below.
                                    CountrySearchViewModel.searchCountries(EditAddressFragment.this.getCountryViewModel(), null, null, data2.getIdCountry(), null, 11);
                                    return;
                                }
                            }
                            LiveData countryLiveData = EditAddressFragment.this.getCountryViewModel().country;
                            LifecycleOwner countryOwner = EditAddressFragment.this.getViewLifecycleOwner();
                            Intrinsics.checkNotNullExpressionValue(countryOwner, "viewLifecycleOwner");
                            ResourceObservers.observeResource(countryLiveData, countryOwner, new CountryObserver(EditAddressFragment.this));
                            // Reached when the address has no data or its idCountry is null or
                            // blank. CountryObserver receives the locale-based result through the
                            // country LiveData.
                            EditAddressFragment.this.getCountryViewModel().searchByLocale();
                        } else {
                            EditAddressFragment.this.setSubmitEnabled(true);
                        }
                    }
                }
            }
            LiveData addressLiveData = getAddressViewModel().address;
            LifecycleOwner addressOwner = getViewLifecycleOwner();
            Intrinsics.checkNotNullExpressionValue(addressOwner, "viewLifecycleOwner");
            // The observer is added only on the path where the trigger was empty when the view was
            // created; otherwise the address is not observed here.
            ResourceObservers.observeResource(addressLiveData, addressOwner, new EditAddressQuery());
        }

        /**
         * handle the user resource state
         */
        LiveData userLiveData = getAddressViewModel().user;
        LifecycleOwner userOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(userOwner, "viewLifecycleOwner");
        // Only passes each user Resource to BaseFragment's resource handling. The user data itself
        // is read from vm.user at submit time.
        final class UserFillQuery implements Observer {

            @Override
            public void onChanged(Object obj) {
                Resource it = (Resource) obj;
                EditAddressFragment editAddressFragment = EditAddressFragment.this;
                Intrinsics.checkNotNullExpressionValue(it, "it");
                BaseFragment.handleResource$default(editAddressFragment, it, false, 2, null);
            }
        }

        ResourceObservers.observeResource(userLiveData, userOwner, new UserFillQuery());


        /**
         * observe create address result
         */
        LiveData postResultLiveData = getAddressViewModel().postAddressResult;
        LifecycleOwner postOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(postOwner, "viewLifecycleOwner");
        // A null Resource is ignored. Any other goes to handleRequestResult, and a success status
        // also shows the save-address message. Nothing here navigates away.
        final class PostFillQuery implements Observer {

            @Override
            public void onChanged(Object obj) {
                Resource t = (Resource) obj;
                if (t != null) {
                    BaseFragment.handleRequestResult$default(EditAddressFragment.this, t, false, 2, null);
                    if (StatusKt.isSuccess(t.getStatus())) {
                        EditAddressFragment.this.showMessage(com.jaltavo.ew.mysim.android.R.string.save_address_successfully);
                    }
                }
            }
        }
        ResourceObservers.observeResource(postResultLiveData, postOwner, new PostFillQuery());


        /**
         * observe put address result
         */
        LiveData putResultLiveData = getAddressViewModel().putAddressResult;
        LifecycleOwner putOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(putOwner, "viewLifecycleOwner");
        // Same handling as PostFillQuery, applied to the result of the update request.
        final class PutFillQuery implements Observer {

            @Override
            public void onChanged(Object obj) {
                Resource t = (Resource) obj;
                if (t != null) {
                    BaseFragment.handleRequestResult$default(EditAddressFragment.this, t, false, 2, null);
                    if (StatusKt.isSuccess(t.getStatus())) {
                        EditAddressFragment.this.showMessage(com.jaltavo.ew.mysim.android.R.string.save_address_successfully);
                    }
                }
            }
        }
        ResourceObservers.observeResource(putResultLiveData, putOwner, new PutFillQuery());


        /**
         * update address phone code & form country on country selection (observed once)
         */
        LiveData selectedCountryLiveData = getCountryViewModel().selectedCountry;
        LifecycleOwner countryOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(countryOwner, "viewLifecycleOwner");
        // Runs when SourceForwarder passes on a selected country. It updates both the spinner
        // label and the phone-code label, so the two taps that open the country search show the
        // same choice.
        final class PhoneCodeSetFilter implements Observer {

            @Override
            public void onChanged(Object obj) {
                // The country name goes to the spinner and to vm.idCountry, and the phone code comes
                // from CountryFormatter. updateFormValid runs last so validity reflects the new country.
                Country country = (Country) obj;
                TextView textView = EditAddressFragment.this.getBinding().tvCountrySpinner;
                Intrinsics.checkNotNullExpressionValue(textView, "binding.tvCountrySpinner");
                textView.setText((CharSequence) country.getName());
                TextView textView2 = EditAddressFragment.this.getBinding().vPhoneGroup.tvPhoneCode;
                Intrinsics.checkNotNullExpressionValue(textView2, "binding.vPhoneGroup.tvPhoneCode");
                textView2.setText((CharSequence) CountryFormatter.getPhoneCode(country));
                EditAddressViewModel vm = EditAddressFragment.this.getAddressViewModel();
                String name = country.getName();
                vm.idCountry.setValue(name);
                vm.updateFormValid();
            }
        }
        Observer coreObserver = new PhoneCodeSetFilter();
        Intrinsics.checkNotNullParameter(selectedCountryLiveData, "$this$observeOnce");
        Intrinsics.checkNotNullParameter(countryOwner, "lifecycleOwner");
        Intrinsics.checkNotNullParameter(coreObserver, "observer");
        // The three checks throw if the LiveData, the owner or the observer is null.
        // PhoneCodeSetFilter is not registered directly: a SourceForwarder built with both the
        // LiveData and that observer is, and it decides when PhoneCodeSetFilter runs.
        selectedCountryLiveData.observe(countryOwner, new SourceForwarder(selectedCountryLiveData, coreObserver));

        EditAddressViewModel vm = getAddressViewModel();
        Objects.requireNonNull(vm);
        Intrinsics.checkNotNullParameter(addressId, "id");
        // userRequest gates the hand-off. Only when it holds exactly FALSE (null does not match)
        // is it set to TRUE and addressId written to addressIdTrigger. A later onViewCreated on
        // the same view model, such as after the view is recreated, finds TRUE and leaves the
        // trigger unchanged.
        if (Intrinsics.areEqual((Boolean) vm.userRequest.getValue(), Boolean.FALSE)) {
            vm.userRequest.setValue(Boolean.TRUE);
            vm.addressIdTrigger.setValue(addressId);
        }
    }
}
