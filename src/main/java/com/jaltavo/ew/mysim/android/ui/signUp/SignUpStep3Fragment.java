/*
 * Drives the company-and-address step of sign-up. Text fields feed a CompanyViewModel, and one
 * submit starts a chain of two requests that ends in a confirmation dialog. Both view models come
 * from the host activity's ViewModelStore, so values read here but never written, such as login,
 * password and names, are shared with the activity's other screens. Submit posts a
 * PostCustomerRequest, and a successful customer result posts a PostAddressRequest carrying the
 * new user's id. A successful address result then shows the dialog whose confirm saves the
 * credentials. viewModelFactory must be set before either view model is first read.
 */
package com.jaltavo.ew.mysim.android.ui.signUp;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import base.BaseFragment;
import app.company.CompanyViewModel;
import app.format.CountryFormatter;
import app.ui.binding.AddressFormBinding;
import app.di.ESimsView;
import app.dialog.CommonDialogFragment;
import app.session.ResourceObservers;
import app.util.TextChangedWatcher;

import com.jaltavo.ew.mysim.android.MySimApplication;
import com.jaltavo.ew.mysim.android.R;
import com.jaltavo.ew.mysim.android.api.PostAddressRequest;
import com.jaltavo.ew.mysim.android.api.PostCustomerRequest;
import com.jaltavo.ew.mysim.android.vo.Country;
import com.jaltavo.ew.mysim.android.vo.Resource;
import com.jaltavo.ew.mysim.android.vo.Status;
import com.jaltavo.ew.mysim.android.vo.StatusKt;
import com.jaltavo.ew.mysim.android.vo.User;

import country.search.CountrySearchViewModel;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import androidx.navigation.fragment.FragmentKt;
import kotlin.jvm.functions.Function0;

public final class SignUpStep3Fragment extends BaseFragment<AddressFormBinding> implements ESimsView {
   public static final int DEFAULT_POSITION = 0;
   /**
    * Read lazily by both provider lambdas on the first access to a view model; if still null at
    * that point, the access throws UninitializedPropertyAccessException.
    */
   public ViewModelProvider.Factory viewModelFactory;
   /**
    * Resolved on the first getSignUpViewModel call, using the activity's store and
    * viewModelFactory, and then reused for the rest of the fragment's life.
    */
   public final Lazy signUpViewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(CompanyViewModel.class), new ActivityViewModelStoreProvider(this), new SignUpViewModelProvider(this));
   /**
    * Scoped to the activity as well, so a country picked on the search screen comes back through
    * this same instance.
    */
   public final Lazy countryViewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(CountrySearchViewModel.class), new ActivityViewModelStoreProvider2(this), new CountryViewModelProvider(this));
   public int layoutRes = R.layout.fragment_sign_up_step3;

   public final CountrySearchViewModel getCountryViewModel() {
      return (CountrySearchViewModel)this.countryViewModel$delegate.getValue();
   }

   public final CompanyViewModel getSignUpViewModel() {
      return (CompanyViewModel)this.signUpViewModel$delegate.getValue();
   }

   @Override
   public int getLayoutId() {
      return this.layoutRes;
   }

   /**
    * Wires the form to the shared view model, starts the customer-then-address request chain and
    * begins the locale-based country lookup. Every observer uses the view lifecycle owner, so the
    * observers stop when the view is destroyed.
    */
   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      ((AddressFormBinding)this.getBinding()).setViewModel(this.getSignUpViewModel());
      ((AddressFormBinding)this.getBinding())
         .fourthField
         .addTextChangedListener(
            new TextChangedWatcher(new Function1() {
               // Each watcher copies its field into the matching view-model property and calls
               // validate on every change. The mapping is fourthField to company, fifthField to
               // vat, firstField to address, sixthField to zip, thirdField to city, secondField to
               // alias and etPhone to phone.
               @Override
               public Object invoke(Object value) {
                  String text = (String)value;
                  CompanyViewModel viewModel = SignUpStep3Fragment.this.getSignUpViewModel();
                  viewModel.company.setValue(text);
                  viewModel.validate();
                  return Unit.INSTANCE;
               }
            })
         );
      ((AddressFormBinding)this.getBinding())
         .fifthField
         .addTextChangedListener(
            new TextChangedWatcher(new Function1() {
               @Override
               public Object invoke(Object value) {
                  String text = (String)value;
                  CompanyViewModel viewModel = SignUpStep3Fragment.this.getSignUpViewModel();
                  viewModel.vat.setValue(text);
                  viewModel.validate();
                  return Unit.INSTANCE;
               }
            })
         );
      ((AddressFormBinding)this.getBinding())
         .firstField
         .addTextChangedListener(
            new TextChangedWatcher(new Function1() {
               @Override
               public Object invoke(Object value) {
                  String text = (String)value;
                  CompanyViewModel viewModel = SignUpStep3Fragment.this.getSignUpViewModel();
                  viewModel.address.setValue(text);
                  viewModel.validate();
                  return Unit.INSTANCE;
               }
            })
         );
      ((AddressFormBinding)this.getBinding())
         .sixthField
         .addTextChangedListener(
            new TextChangedWatcher(new Function1() {
               @Override
               public Object invoke(Object value) {
                  String text = (String)value;
                  CompanyViewModel viewModel = SignUpStep3Fragment.this.getSignUpViewModel();
                  viewModel.zip.setValue(text);
                  viewModel.validate();
                  return Unit.INSTANCE;
               }
            })
         );
      ((AddressFormBinding)this.getBinding())
         .thirdField
         .addTextChangedListener(
            new TextChangedWatcher(new Function1() {
               @Override
               public Object invoke(Object value) {
                  String text = (String)value;
                  CompanyViewModel viewModel = SignUpStep3Fragment.this.getSignUpViewModel();
                  viewModel.city.setValue(text);
                  viewModel.validate();
                  return Unit.INSTANCE;
               }
            })
         );
      ((AddressFormBinding)this.getBinding())
         .secondField
         .addTextChangedListener(
            new TextChangedWatcher(new Function1() {
               @Override
               public Object invoke(Object value) {
                  String text = (String)value;
                  CompanyViewModel viewModel = SignUpStep3Fragment.this.getSignUpViewModel();
                  viewModel.alias.setValue(text);
                  viewModel.validate();
                  return Unit.INSTANCE;
               }
            })
         );
      ((AddressFormBinding)this.getBinding())
         .vPhoneGroup
         .etPhone
         .addTextChangedListener(
            new TextChangedWatcher(new Function1() {
               @Override
               public Object invoke(Object value) {
                  String text = (String)value;
                  CompanyViewModel viewModel = SignUpStep3Fragment.this.getSignUpViewModel();
                  viewModel.phone.setValue(text);
                  viewModel.validate();
                  return Unit.INSTANCE;
               }
            })
         );

      // Fall back to a default alias when none has been entered yet
      CharSequence alias = (CharSequence)this.getSignUpViewModel().alias.getValue();
      // Null or whitespace-only aliases count as missing. The default is written to both the view
      // model and the field, so the two stay in step.
      if (alias == null || StringsKt.isBlank(alias)) {
         String defaultAlias = this.getString(R.string.my_address);
         CompanyViewModel viewModel = this.getSignUpViewModel();
         viewModel.alias.setValue(defaultAlias);
         viewModel.validate();
         ((AddressFormBinding)this.getBinding()).secondField.setText(defaultAlias);
      }

      ((AddressFormBinding)this.getBinding()).tvCountrySpinner.setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View clicked) {
            // Both this click and the phone-code click open the same country search screen. The
            // chosen country returns through the selectedCountry observer below.
            FragmentKt.findNavController(SignUpStep3Fragment.this).navigate(R.id.action_SignUpStep3Fragment_to_SearchCountryFragment, null, null);
         }
      });
      ((AddressFormBinding)this.getBinding()).vPhoneGroup.tvPhoneCode.setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View clicked) {
            FragmentKt.findNavController(SignUpStep3Fragment.this).navigate(R.id.action_SignUpStep3Fragment_to_SearchCountryFragment, null, null);
         }
      });
      ((AddressFormBinding)this.getBinding()).submitButton.setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View clicked) {
            // Builds the customer request from values collected on this and earlier screens;
            // setting customerRequest is the only step taken here. The customer result observer
            // below continues the flow.
            CompanyViewModel viewModel = SignUpStep3Fragment.this.getSignUpViewModel();
            MutableLiveData customerRequest = viewModel.customerRequest;
            String login = (String)viewModel.login.getValue();
            String password = (String)viewModel.password.getValue();
            String firstName = (String)viewModel.firstName.getValue();
            String lastName = (String)viewModel.lastName.getValue();
            String birthday = (String)viewModel.birthday.getValue();
            String company = (String)viewModel.company.getValue();
            // Gender is "1" only when male is exactly TRUE, so false or an unset value both give
            // "2".
            String gender = Intrinsics.areEqual((Boolean)viewModel.male.getValue(), Boolean.TRUE) ? "1" : "2";

            customerRequest.setValue(new PostCustomerRequest(login, password, firstName, lastName, birthday, company, gender, "1", "", "", ""));
         }
      });
      // Only when no country resource exists yet, the first successful, non-null country result
      // becomes the selected country. This observer is registered before searchByLocale runs at
      // the end of this method.
      if (this.getCountryViewModel().country.getValue() == null) {
         LiveData countryData = this.getCountryViewModel().country;
         LifecycleOwner countryOwner = this.getViewLifecycleOwner();
         countryData.observe(countryOwner, new Observer() {
            @Override
            public final void onChanged(Object value) {
               Resource resource = (Resource)value;
               if (StatusKt.isSuccess(resource.getStatus()) && resource.getData() != null) {
                  SignUpStep3Fragment.this.getCountryViewModel().selectCountry((Country)resource.getData());
               }
            }
         });
      }

      LiveData selectedCountry = this.getCountryViewModel().selectedCountry;
      LifecycleOwner selectedCountryOwner = this.getViewLifecycleOwner();
      // A new selection updates the country label and phone-code label, stores the country name in
      // the view model and revalidates.
      selectedCountry.observe(selectedCountryOwner, new Observer() {
         @Override
         public final void onChanged(Object value) {
            Country country = (Country)value;
            TextView countryView = ((AddressFormBinding)SignUpStep3Fragment.this.getBinding()).tvCountrySpinner;
            countryView.setText(country.getName());
            TextView phoneCodeView = ((AddressFormBinding)SignUpStep3Fragment.this.getBinding()).vPhoneGroup.tvPhoneCode;
            phoneCodeView.setText(CountryFormatter.getPhoneCode(country));
            CompanyViewModel viewModel = SignUpStep3Fragment.this.getSignUpViewModel();
            String name = country.getName();
            viewModel.country.setValue(name);
            viewModel.validate();
         }
      });
      LiveData customerResult = this.getSignUpViewModel().customerResult;
      LifecycleOwner customerOwner = this.getViewLifecycleOwner();
      // Reacts to the customer request's result. On success, the new user's id, the selected
      // country and the form values are combined into the address request.
      ResourceObservers.observeResource(customerResult, customerOwner, new Observer() {
         @Override
         public void onChanged(Object value) {
            Resource resource = (Resource)value;
            SignUpStep3Fragment.this.setInputEnabled(Status.ERROR != resource.getStatus());
            BaseFragment.handleResource(SignUpStep3Fragment.this, resource, false, 2, null);
            if (StatusKt.isSuccess(resource.getStatus())) {
               CompanyViewModel viewModel = SignUpStep3Fragment.this.getSignUpViewModel();
               User user = (User)resource.getData();
               String phone = "";
               String id;
               // A null user or null id gives an empty id string rather than failing.
               if (user == null || (id = user.getId()) == null) {
                  id = "";
               }

               Country country = (Country)SignUpStep3Fragment.this.getCountryViewModel().selectedCountry.getValue();
               // The phone number is sent in the selected country's format, or not at all without a country
               if (!TextUtils.isEmpty((CharSequence)viewModel.phone.getValue())) {
                  if (country != null) {
                     String rawPhone = (String)viewModel.phone.getValue();
                     if (rawPhone != null) {
                        phone = rawPhone;
                     }

                     phone = CountryFormatter.formatPhoneNumber(country, phone);
                  } else {
                     phone = null;
                  }
               }

               MutableLiveData<PostAddressRequest> addressRequest = viewModel.addressRequest;
               // With no selected country, String.valueOf receives a null Integer and the country
               // id becomes the text "null".
               String countryId = String.valueOf(country != null ? Integer.valueOf(country.getId()) : null);
               String addressAlias = (String)viewModel.alias.getValue();
               String company = (String)viewModel.company.getValue();
               String firstName = (String)viewModel.firstName.getValue();
               String lastName = (String)viewModel.lastName.getValue();
               String vat = (String)viewModel.vat.getValue();
               String address = (String)viewModel.address.getValue();
               String zip = (String)viewModel.zip.getValue();
               String city = (String)viewModel.city.getValue();

               addressRequest.setValue(new PostAddressRequest(id, countryId, addressAlias, company, firstName, lastName, vat, address, zip, city, phone, ""));
            }

         }
      });
      LiveData addressResult = this.getSignUpViewModel().addressResult;
      LifecycleOwner addressOwner = this.getViewLifecycleOwner();
      // Shows the address request status. On success it opens a non-cancelable dialog with only a
      // confirm button, and SignUpConfirmListener handles that confirm.
      ResourceObservers.observeResource(addressResult, addressOwner, new Observer() {
         @Override
         public void onChanged(Object value) {
            Resource resource = (Resource)value;
            SignUpStep3Fragment.this.showStatus(resource.getStatus());
            if (StatusKt.isSuccess(resource.getStatus())) {
               Object[] params = new Object[0];
               MySimApplication application = MySimApplication.instance;
               String message = application.getString(R.string.sign_up_successfully, new Object[]{params});
               CommonDialogFragment dialog = new CommonDialogFragment();
               Bundle arguments = new Bundle();
               arguments.putString("titleText", null);
               arguments.putInt("type", 2);
               arguments.putString("content", message);
               arguments.putBoolean("showCancelButton", false);
               arguments.putBoolean("cancelable", false);
               arguments.putString("confirmBtnText", null);
               arguments.putString("cancelBtnText", null);
               dialog.setArguments(arguments);
               dialog.setListener(new SignUpConfirmListener(SignUpStep3Fragment.this));
               dialog.show(SignUpStep3Fragment.this.getChildFragmentManager(), "");
            }

         }
      });
      // Runs after every observer is registered, so any country result it produces is handled by
      // the observers above.
      this.getCountryViewModel().searchByLocale();
   }

   /**
    * Factory supplier given to the country view-model lazy. It returns viewModelFactory or throws
    * naming that property when it was never set.
    */
   static final class CountryViewModelProvider extends Lambda implements Function0 {
      final SignUpStep3Fragment fragment;

      CountryViewModelProvider(SignUpStep3Fragment fragment) {
         super(0);
         this.fragment = fragment;
      }

      @Override
      public final ViewModelProvider.Factory invoke() {
         ViewModelProvider.Factory factory = this.fragment.viewModelFactory;
         if (factory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
            throw null;
         }

         return factory;
      }
   }

   /**
    * Factory supplier for the sign-up view-model lazy, with the same null check as
    * CountryViewModelProvider.
    */
   static final class SignUpViewModelProvider extends Lambda implements Function0 {
      final SignUpStep3Fragment fragment;

      SignUpViewModelProvider(SignUpStep3Fragment fragment) {
         super(0);
         this.fragment = fragment;
      }

      @Override
      public final ViewModelProvider.Factory invoke() {
         ViewModelProvider.Factory factory = this.fragment.viewModelFactory;
         if (factory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
            throw null;
         }

         return factory;
      }
   }
}
