package com.jaltavo.ew.mysim.android.ui.selectAddress;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.n0_2;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.c0_2;
import androidx.lifecycle.k_2;
import androidx.lifecycle.q_2;
import androidx.navigation.e_2;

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

import ha.c_2;
import ha.j_2;

import java.util.Objects;

import ra.a_2;
import ra.l_2;

import sa.g_2;
import sa.n_2;

import format.CountryFormatter;

import za.h_2;

/**
 * Form for creating or editing one address. Submit sends a PostAddressRequest when
 * addressIdTrigger is null or matched by h_2.D, and a PutAddressRequest otherwise; the results of
 * both are observed in R.
 */
public final class EditAddressFragment extends BaseFragment<FormBaseBinding> implements ESimsView {

    public static final int DEFAULT_FLAG = 0;
    /**
     * Must be assigned before either view model is first read. Both factory suppliers below return
     * it and end in a throw while it is still null.
     */
    public c0_2 viewModelFactory;
    public final c_2 addressViewModel;
    public final c_2 countryViewModel;
    public int layoutId = com.jaltavo.ew.mysim.android.R.layout.fragment_edit_address;

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

    public final CountrySearchViewModel getCountryViewModel() {
        return (CountrySearchViewModel) this.countryViewModel.getValue();
    }

    public final EditAddressViewModel getAddressViewModel() {
        return (EditAddressViewModel) this.addressViewModel.getValue();
    }

    public final e_2<EditAddressFragmentArgs> navArgs;

    public EditAddressFragment() {

        // The address view model is kept in this fragment's own store: FragmentSupplier yields the
        // fragment and OwnerStoreSupplier reads the store from it.
        FragmentSupplier fragment = new FragmentSupplier(this);

        OwnerStoreSupplier ownerProducer = new OwnerStoreSupplier(fragment);

        final class AddressFactorySupplier extends g_2 implements a_2 {
            public AddressFactorySupplier() {
                super(0);
            }

            @Override
            public Object invoke() {
                c0_2 provider = viewModelFactory;
                if (provider != null) {
                    return provider;
                }
                // Reached only while viewModelFactory is null. If this call returns, "throw null"
                // raises a NullPointerException.
                y4.e_2.u("viewModelFactory");
                throw null;
            }
        }

        AddressFactorySupplier factoryProducer = new AddressFactorySupplier();
        this.addressViewModel = n0_2.a(this,
                n_2.a(EditAddressViewModel.class), ownerProducer, factoryProducer);

        final class CountryFactorySupplier extends g_2 implements a_2 {
            public CountryFactorySupplier() {
                super(0);
            }

            @Override
            public Object invoke() {
                c0_2 provider = viewModelFactory;
                if (provider != null) {
                    return provider;
                }
                y4.e_2.u("viewModelFactory");
                throw null;
            }
        }

        CountryFactorySupplier factoryProducer2 = new CountryFactorySupplier();
        // The country view model comes through ActivityStoreSupplier, so it sits in a different
        // store from the address view model. Keep the two suppliers distinct.
        this.countryViewModel = n0_2.a(this,
                n_2.a(CountrySearchViewModel.class), new ActivityStoreSupplier(this), factoryProducer2);

        // Arguments come from FragmentArgumentsSupplier, which throws IllegalStateException when
        // the fragment's r is null.
        this.navArgs = new e_2<>(n_2.a(EditAddressFragmentArgs.class), new FragmentArgumentsSupplier(this));
    }

    @Override
    public void R(View view, Bundle savedInstanceState) {
        y4.e_2.n(view, "view");
        // Read here, but only handed to the view model at the end of this method, after every
        // observer is registered.
        final String addressId = ((EditAddressFragmentArgs) this.navArgs.getValue()).addressId;
        getBinding().setViewModel(getAddressViewModel());

        // Each watcher copies its field's text into one view-model property, paired exactly as
        // written: etLastName feeds alias, etAddress feeds firstName, and so on. The fill-in code
        // further down uses the same pairs, so change both together.
        final class AliasTextWatcher extends g_2 implements l_2 {

            @Override
            public Object c(Object obj) {
                String it = (String) obj;
                y4.e_2.n(it, "it");
                EditAddressViewModel vm = getAddressViewModel();
                vm.alias.k(it);
                vm.validate();
                return j_2.a;
            }
            public AliasTextWatcher() {
                super(1);
            }
        }
        getBinding().etLastName.addTextChangedListener(new TextChangedWatcher(new AliasTextWatcher()));

        final class FirstNameTextWatcher extends g_2 implements l_2 {

            @Override
            public Object c(Object obj) {
                String it = (String) obj;
                y4.e_2.n(it, "it");
                EditAddressViewModel vm = getAddressViewModel();
                vm.firstName.k(it);
                vm.validate();
                return j_2.a;
            }
            public FirstNameTextWatcher() {
                super(1);
            }
        }
        getBinding().etAddress.addTextChangedListener(new TextChangedWatcher(new FirstNameTextWatcher()));

        final class LastNameTextWatcher extends g_2 implements l_2 {

            @Override
            public Object c(Object obj) {
                String it = (String) obj;
                y4.e_2.n(it, "it");
                EditAddressViewModel vm = getAddressViewModel();
                vm.lastName.k(it);
                vm.validate();
                return j_2.a;
            }
            public LastNameTextWatcher() {
                super(1);
            }
        }
        getBinding().etCity.addTextChangedListener(new TextChangedWatcher(new LastNameTextWatcher()));

        // The vatNumber, postCode and phone watchers skip validate, so editing those fields does
        // not by itself change form validity.
        final class VatNumberTextWatcher extends g_2 implements l_2 {

            @Override
            public Object c(Object obj) {
                String it = (String) obj;
                y4.e_2.n(it, "it");
                getAddressViewModel().vatNumber.k(it);
                return j_2.a;
            }
            public VatNumberTextWatcher() {
                super(1);
            }
        }
        getBinding().etPostcode.addTextChangedListener(new TextChangedWatcher(new VatNumberTextWatcher()));

        final class AddressLineTextWatcher extends g_2 implements l_2 {

            @Override
            public Object c(Object obj) {
                String it = (String) obj;
                y4.e_2.n(it, "it");
                EditAddressViewModel vm = getAddressViewModel();
                vm.addressLine1.k(it);
                vm.validate();
                return j_2.a;
            }
            public AddressLineTextWatcher() {
                super(1);
            }
        }
        getBinding().etFirstName.addTextChangedListener(new TextChangedWatcher(new AddressLineTextWatcher()));

        final class PostCodeTextWatcher extends g_2 implements l_2 {

            @Override
            public Object c(Object obj) {
                String it = (String) obj;
                y4.e_2.n(it, "it");
                getAddressViewModel().postCode.k(it);
                return j_2.a;
            }
            public PostCodeTextWatcher() {
                super(1);
            }
        }
        getBinding().etNote.addTextChangedListener(new TextChangedWatcher(new PostCodeTextWatcher()));

        final class CityTextWatcher extends g_2 implements l_2 {

            @Override
            public Object c(Object obj) {
                String it = (String) obj;
                y4.e_2.n(it, "it");
                EditAddressViewModel vm = getAddressViewModel();
                vm.city.k(it);
                vm.validate();
                return j_2.a;
            }
            public CityTextWatcher() {
                super(1);
            }
        }
        getBinding().etEmail.addTextChangedListener(new TextChangedWatcher(new CityTextWatcher()));

        final class CompanyTextWatcher extends g_2 implements l_2 {

            @Override
            public Object c(Object obj) {
                String it = (String) obj;
                y4.e_2.n(it, "it");
                EditAddressViewModel vm = getAddressViewModel();
                vm.company.k(it);
                vm.validate();
                return j_2.a;
            }
            public CompanyTextWatcher() {
                super(1);
            }
        }
        getBinding().etPhone.addTextChangedListener(new TextChangedWatcher(new CompanyTextWatcher()));

        final class PhoneTextWatcher extends g_2 implements l_2 {

            @Override
            public Object c(Object obj) {
                String it = (String) obj;
                y4.e_2.n(it, "it");
                getAddressViewModel().phone.k(it);
                return j_2.a;
            }
            public PhoneTextWatcher() {
                super(1);
            }
        }
        getBinding().vPhoneGroup.etPhoneNumber.addTextChangedListener(new TextChangedWatcher(new PhoneTextWatcher()));

        // The country spinner and the phone code open the same country search screen, so one
        // selection drives both the country name and the phone code.
        getBinding().tvCountrySpinner.setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View it) {
                b.d_2.g(EditAddressFragment.this).d(com.jaltavo.ew.mysim.android.R.id.action_EditAddressFragment_to_SearchCountryFragment, null, null);
            }
        });
        getBinding().vPhoneGroup.tvPhoneCode.setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View it) {
                b.d_2.g(EditAddressFragment.this).d(com.jaltavo.ew.mysim.android.R.id.action_EditAddressFragment_to_SearchCountryFragment, null, null);
            }
        });
        getBinding().btnSubmit.setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View it) {
                EditAddressViewModel vm = getAddressViewModel();
                Country cm = (Country) getCountryViewModel().selectedCountry.d();
                // phone is "" when the field is empty, the formatted number when a country is
                // selected, and null when there is text but no selected country.
                String phone = TextUtils.isEmpty((CharSequence) vm.phone.d()) ? "" : cm != null ? CountryFormatter.formatPhoneNumber(cm, vm.phone.d() != null ? (String) vm.phone.d() : "") : null;
                CharSequence currentAddressId = (CharSequence) vm.addressIdTrigger.d();
                q_2 requestLiveData;
                Object request;
                // Null or matched by h_2.D means there is no address id, so a new address is
                // created. Any other value is the id of the address being updated.
                if (currentAddressId == null || h_2.D(currentAddressId)) {
                    requestLiveData = vm.postAddressRequest;
                    Resource data = (Resource) vm.user.d();
                    User user = data != null ? (User) data.getData() : null;
                    // With no selected country the country id argument is String.valueOf of a null
                    // Integer, which is the text "null". The user id is null when the user
                    // resource or its data is missing.
                    request = new PostAddressRequest(user != null ? user.getId() : null, String.valueOf(cm != null ? Integer.valueOf(cm.getId()) : null), (String) vm.alias.d(), (String) vm.company.d(), (String) vm.firstName.d(), (String) vm.lastName.d(), (String) vm.vatNumber.d(), (String) vm.addressLine1.d(), (String) vm.postCode.d(), (String) vm.city.d(), phone, null, 2048, null);
                } else {
                    requestLiveData = vm.putAddressRequest;
                    // Null becomes "" so PutAddressRequest always receives a non-null id.
                    String addressIdText = (String) vm.addressIdTrigger.d();
                    if (addressIdText == null) {
                        addressIdText = "";
                    }
                    Resource data2 = (Resource) vm.user.d();
                    User user2 = data2 != null ? (User) data2.getData() : null;
                    request = new PutAddressRequest(addressIdText, user2 != null ? user2.getId() : null, String.valueOf(cm != null ? Integer.valueOf(cm.getId()) : null), (String) vm.alias.d(), (String) vm.company.d(), (String) vm.firstName.d(), (String) vm.lastName.d(), (String) vm.vatNumber.d(), (String) vm.addressLine1.d(), (String) vm.postCode.d(), (String) vm.city.d(), phone, null, 4096, null);
                }
                // The request goes to whichever of postAddressRequest or putAddressRequest was
                // picked above.
                requestLiveData.k(request);
            }
        });

        /**
         * address id not set yet: observe the address and populate fields
         */
        CharSequence initialAddressId = (CharSequence) getAddressViewModel().addressIdTrigger.d();
        // Evaluated before addressId reaches addressIdTrigger at the end of this method. While the
        // trigger is still null or matched by h_2.D, the address observer is registered. If it
        // already holds an id, the fields are not refilled from the address here.
        if (initialAddressId == null || h_2.D(initialAddressId)) {
            final class EditAddressQuery implements androidx.lifecycle.r_2 {

                @Override
                public void d(Object obj) {
                    Resource result = (Resource) obj;
                    // Submit is disabled only for an error status. Loading and success leave it
                    // enabled.
                    EditAddressFragment.this.setSubmitEnabled(!StatusKt.isError(result.getStatus()));
                    BaseFragment.handleResource$default(EditAddressFragment.this, result, false, 2, null);
                    if (StatusKt.isSuccess(result.getStatus())) {
                        Address data = (Address) result.getData();
                        // Each null value is written as "" so the field's previous text is
                        // cleared. The field pairing matches the watchers above.
                        if (data != null) {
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

                            EditText phoneField = EditAddressFragment.this.getBinding().vPhoneGroup.etPhoneNumber;
                            String phoneValue = data.getPhone();
                            if (phoneValue == null) {
                                phoneValue = "";
                            }
                            phoneField.setText(phoneValue);
                        }
                        // The country is resolved only when none is selected yet. A stored
                        // idCountry not matched by h_2.D starts a search by that id; otherwise the
                        // lookup goes by locale. If a country is already selected, submit is
                        // disabled.
                        if (EditAddressFragment.this.getCountryViewModel().selectedCountry.d() == null) {
                            Address data2 = (Address) result.getData();
                            if (data2 != null) {
                                String idCountry = data2.getIdCountry();
                                if (idCountry != null && !h_2.D(idCountry)) {
                                    LiveData countriesLiveData = EditAddressFragment.this.getCountryViewModel().countries;
                                    k_2 countriesOwner = EditAddressFragment.this.w();
                                    y4.e_2.m(countriesOwner, "viewLifecycleOwner");
                                    ResourceObservers.observeResource(countriesLiveData, countriesOwner, new CountryListObserver(EditAddressFragment.this));
                                    CountrySearchViewModel.searchCountries$default(EditAddressFragment.this.getCountryViewModel(), null, null, data2.getIdCountry(), null, 11);
                                    // Returning here skips the locale lookup, so only one country
                                    // source is requested.
                                    return;
                                }
                            }
                            LiveData countryLiveData = EditAddressFragment.this.getCountryViewModel().country;
                            k_2 countryOwner = EditAddressFragment.this.w();
                            y4.e_2.m(countryOwner, "viewLifecycleOwner");
                            ResourceObservers.observeResource(countryLiveData, countryOwner, new CountryObserver(EditAddressFragment.this));
                            EditAddressFragment.this.getCountryViewModel().searchByLocale();
                        } else {
                            EditAddressFragment.this.setSubmitEnabled(false);
                        }
                    }
                }
            }
            LiveData addressLiveData = getAddressViewModel().address;
            k_2 addressOwner = w();
            y4.e_2.m(addressOwner, "viewLifecycleOwner");
            ResourceObservers.observeResource(addressLiveData, addressOwner, new EditAddressQuery());
        }

        /**
         * handle the user resource state
         */
        LiveData userLiveData = getAddressViewModel().user;
        k_2 userOwner = w();
        y4.e_2.m(userOwner, "viewLifecycleOwner");
        final class UserFillQuery implements androidx.lifecycle.r_2 {

            @Override
            public void d(Object obj) {
                Resource it = (Resource) obj;
                EditAddressFragment editAddressFragment = EditAddressFragment.this;
                y4.e_2.m(it, "it");
                BaseFragment.handleResource$default(editAddressFragment, it, false, 2, null);
            }
        }

        ResourceObservers.observeResource(userLiveData, userOwner, new UserFillQuery());


        /**
         * observe create address result
         */
        LiveData postResultLiveData = getAddressViewModel().postAddressResult;
        k_2 postOwner = w();
        y4.e_2.m(postOwner, "viewLifecycleOwner");
        final class PostFillQuery implements androidx.lifecycle.r_2 {

            @Override
            public void d(Object obj) {
                Resource t = (Resource) obj;
                // Null results are ignored. Every non-null result goes through
                // handleRequestResult, and a success also shows the saved message.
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
        k_2 putOwner = w();
        y4.e_2.m(putOwner, "viewLifecycleOwner");
        final class PutFillQuery implements androidx.lifecycle.r_2 {

            @Override
            public void d(Object obj) {
                Resource t = (Resource) obj;
                // Same handling and the same message as the create result.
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
        k_2 countryOwner = w();
        y4.e_2.m(countryOwner, "viewLifecycleOwner");
        final class PhoneCodeSetFilter implements androidx.lifecycle.r_2 {

            @Override
            public void d(Object obj) {
                // The country name goes to the spinner and to vm.country, and the phone code comes
                // from CountryFormatter. validate runs last so validity reflects the new country.
                Country country = (Country) obj;
                TextView textView = EditAddressFragment.this.getBinding().tvCountrySpinner;
                y4.e_2.m(textView, "binding.tvCountrySpinner");
                textView.setText((CharSequence) country.getName());
                TextView textView2 = EditAddressFragment.this.getBinding().vPhoneGroup.tvPhoneCode;
                y4.e_2.m(textView2, "binding.vPhoneGroup.tvPhoneCode");
                textView2.setText((CharSequence) CountryFormatter.getPhoneCode(country));
                EditAddressViewModel vm = EditAddressFragment.this.getAddressViewModel();
                String name = country.getName();
                vm.country.k(name);
                vm.validate();
            }
        }
        androidx.lifecycle.r_2 coreObserver = new PhoneCodeSetFilter();
        y4.e_2.n(selectedCountryLiveData, "$this$observeOnce");
        y4.e_2.n(countryOwner, "lifecycleOwner");
        y4.e_2.n(coreObserver, "observer");
        selectedCountryLiveData.f(countryOwner, new SourceForwarder(selectedCountryLiveData, coreObserver));

        // Runs last so every observer above is in place before the id reaches the view model.
        EditAddressViewModel vm = getAddressViewModel();
        Objects.requireNonNull(vm);
        y4.e_2.n(addressId, "id");
        // The id is passed on only while userRequest holds Boolean.FALSE. It receives TRUE first,
        // so a later pass with the same view model leaves addressIdTrigger alone.
        if (y4.e_2.h((Boolean) vm.userRequest.d(), Boolean.FALSE)) {
            vm.userRequest.k(Boolean.TRUE);
            vm.addressIdTrigger.k(addressId);
        }
    }
}
