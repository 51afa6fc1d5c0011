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
import company.CompanyViewModel;
import country.CountryFormatter;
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

import ha.c_2;
import ha.j_2;
import ra.l_2;
import sa.g_2;
import sa.n_2;
import y4.e_2;
import za.h_2;

public final class SignUpStep3Fragment extends BaseFragment<AddressFormBinding> implements ESimsView {
   public static final int DEFAULT_POSITION = 0;
   public ViewModelProvider.Factory viewModelFactory;
   public final c_2 signUpViewModel$delegate = FragmentViewModelLazyKt.a(this, n_2.a(CompanyViewModel.class), new ActivityViewModelStoreProvider(this), new SignUpViewModelProvider(this));
   public final c_2 countryViewModel$delegate = FragmentViewModelLazyKt.a(this, n_2.a(CountrySearchViewModel.class), new ActivityViewModelStoreProvider2(this), new CountryViewModelProvider(this));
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

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      ((AddressFormBinding)this.getBinding()).setViewModel(this.getSignUpViewModel());
      ((AddressFormBinding)this.getBinding())
         .fourthField
         .addTextChangedListener(
            new TextChangedWatcher(new l_2() {
               @Override
               public Object c(Object value) {
                  String text = (String)value;
                  CompanyViewModel viewModel = SignUpStep3Fragment.this.getSignUpViewModel();
                  viewModel.company.k(text);
                  viewModel.validate();
                  return j_2.a;
               }
            })
         );
      ((AddressFormBinding)this.getBinding())
         .fifthField
         .addTextChangedListener(
            new TextChangedWatcher(new l_2() {
               @Override
               public Object c(Object value) {
                  String text = (String)value;
                  CompanyViewModel viewModel = SignUpStep3Fragment.this.getSignUpViewModel();
                  viewModel.vat.k(text);
                  viewModel.validate();
                  return j_2.a;
               }
            })
         );
      ((AddressFormBinding)this.getBinding())
         .firstField
         .addTextChangedListener(
            new TextChangedWatcher(new l_2() {
               @Override
               public Object c(Object value) {
                  String text = (String)value;
                  CompanyViewModel viewModel = SignUpStep3Fragment.this.getSignUpViewModel();
                  viewModel.address.k(text);
                  viewModel.validate();
                  return j_2.a;
               }
            })
         );
      ((AddressFormBinding)this.getBinding())
         .sixthField
         .addTextChangedListener(
            new TextChangedWatcher(new l_2() {
               @Override
               public Object c(Object value) {
                  String text = (String)value;
                  CompanyViewModel viewModel = SignUpStep3Fragment.this.getSignUpViewModel();
                  viewModel.zip.k(text);
                  viewModel.validate();
                  return j_2.a;
               }
            })
         );
      ((AddressFormBinding)this.getBinding())
         .thirdField
         .addTextChangedListener(
            new TextChangedWatcher(new l_2() {
               @Override
               public Object c(Object value) {
                  String text = (String)value;
                  CompanyViewModel viewModel = SignUpStep3Fragment.this.getSignUpViewModel();
                  viewModel.city.k(text);
                  viewModel.validate();
                  return j_2.a;
               }
            })
         );
      ((AddressFormBinding)this.getBinding())
         .secondField
         .addTextChangedListener(
            new TextChangedWatcher(new l_2() {
               @Override
               public Object c(Object value) {
                  String text = (String)value;
                  CompanyViewModel viewModel = SignUpStep3Fragment.this.getSignUpViewModel();
                  viewModel.alias.k(text);
                  viewModel.validate();
                  return j_2.a;
               }
            })
         );
      ((AddressFormBinding)this.getBinding())
         .vPhoneGroup
         .etPhone
         .addTextChangedListener(
            new TextChangedWatcher(new l_2() {
               @Override
               public Object c(Object value) {
                  String text = (String)value;
                  CompanyViewModel viewModel = SignUpStep3Fragment.this.getSignUpViewModel();
                  viewModel.phone.k(text);
                  viewModel.validate();
                  return j_2.a;
               }
            })
         );

      // Fall back to a default alias when none has been entered yet
      CharSequence alias = (CharSequence)this.getSignUpViewModel().alias.d();
      if (alias == null || h_2.D(alias)) {
         String defaultAlias = this.getString(R.string.my_address);
         CompanyViewModel viewModel = this.getSignUpViewModel();
         viewModel.alias.k(defaultAlias);
         viewModel.validate();
         ((AddressFormBinding)this.getBinding()).secondField.setText(defaultAlias);
      }

      ((AddressFormBinding)this.getBinding()).tvCountrySpinner.setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View clicked) {
            b.d_2.g(SignUpStep3Fragment.this)
               .d(R.id.action_SignUpStep3Fragment_to_SearchCountryFragment, null, null);
         }
      });
      ((AddressFormBinding)this.getBinding()).vPhoneGroup.tvPhoneCode.setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View clicked) {
            b.d_2.g(SignUpStep3Fragment.this)
               .d(R.id.action_SignUpStep3Fragment_to_SearchCountryFragment, null, null);
         }
      });
      ((AddressFormBinding)this.getBinding()).submitButton.setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View clicked) {
            CompanyViewModel viewModel = SignUpStep3Fragment.this.getSignUpViewModel();
            MutableLiveData customerRequest = viewModel.customerRequest;
            String login = (String)viewModel.login.d();
            String password = (String)viewModel.password.d();
            String firstName = (String)viewModel.firstName.d();
            String lastName = (String)viewModel.lastName.d();
            String birthday = (String)viewModel.birthday.d();
            String company = (String)viewModel.company.d();
            String gender = e_2.h((Boolean)viewModel.male.d(), Boolean.TRUE) ? "1" : "2";

            customerRequest.k(new PostCustomerRequest(login, password, firstName, lastName, birthday, company, gender, null, null, null, null, 1920, null));
         }
      });
      if (this.getCountryViewModel().country.d() == null) {
         LiveData countryData = this.getCountryViewModel().country;
         LifecycleOwner countryOwner = this.getViewLifecycleOwner();
         countryData.f(countryOwner, new Observer() {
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
      selectedCountry.f(selectedCountryOwner, new Observer() {
         @Override
         public final void onChanged(Object value) {
            Country country = (Country)value;
            TextView countryView = ((AddressFormBinding)SignUpStep3Fragment.this.getBinding()).tvCountrySpinner;
            countryView.setText(country.getName());
            TextView phoneCodeView = ((AddressFormBinding)SignUpStep3Fragment.this.getBinding()).vPhoneGroup.tvPhoneCode;
            phoneCodeView.setText(CountryFormatter.getPhoneCode(country));
            CompanyViewModel viewModel = SignUpStep3Fragment.this.getSignUpViewModel();
            String name = country.getName();
            viewModel.country.k(name);
            viewModel.validate();
         }
      });
      LiveData customerResult = this.getSignUpViewModel().customerResult;
      LifecycleOwner customerOwner = this.getViewLifecycleOwner();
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
               if (user == null || (id = user.getId()) == null) {
                  id = "";
               }

               Country country = (Country)SignUpStep3Fragment.this.getCountryViewModel().selectedCountry.d();
               // The phone number is sent in the selected country's format, or not at all without a country
               if (!TextUtils.isEmpty((CharSequence)viewModel.phone.d())) {
                  if (country != null) {
                     String rawPhone = (String)viewModel.phone.d();
                     if (rawPhone != null) {
                        phone = rawPhone;
                     }

                     phone = CountryFormatter.formatPhoneNumber(country, phone);
                  } else {
                     phone = null;
                  }
               }

               MutableLiveData<PostAddressRequest> addressRequest = viewModel.addressRequest;
               String countryId = String.valueOf(country != null ? Integer.valueOf(country.getId()) : null);
               String addressAlias = (String)viewModel.alias.d();
               String company = (String)viewModel.company.d();
               String firstName = (String)viewModel.firstName.d();
               String lastName = (String)viewModel.lastName.d();
               String vat = (String)viewModel.vat.d();
               String address = (String)viewModel.address.d();
               String zip = (String)viewModel.zip.d();
               String city = (String)viewModel.city.d();

               addressRequest.k(new PostAddressRequest(id, countryId, addressAlias, company, firstName, lastName, vat, address, zip, city, phone, null, 2048, null));
            }

         }
      });
      LiveData addressResult = this.getSignUpViewModel().addressResult;
      LifecycleOwner addressOwner = this.getViewLifecycleOwner();
      ResourceObservers.observeResource(addressResult, addressOwner, new Observer() {
         @Override
         public void onChanged(Object value) {
            Resource resource = (Resource)value;
            SignUpStep3Fragment.this.showStatus(resource.getStatus());
            if (StatusKt.isSuccess(resource.getStatus())) {
               Object[] params = new Object[0];
               MySimApplication application = MySimApplication.instance;
               String message = MySimApplication.context.getString(R.string.sign_up_successfully, new Object[]{params});
               CommonDialogFragment dialog = new CommonDialogFragment();
               Bundle arguments = new Bundle();
               arguments.putString("titleText", null);
               arguments.putInt("type", 2);
               arguments.putString("content", message);
               arguments.putBoolean("showCancelButton", false);
               arguments.putBoolean("cancelable", false);
               arguments.putString("confirmBtnText", null);
               arguments.putString("cancelBtnText", null);
               dialog.c0(arguments);
               dialog.setCallback(new SignUpConfirmListener(SignUpStep3Fragment.this));
               dialog.l0(SignUpStep3Fragment.this.n(), "");
            }

         }
      });
      this.getCountryViewModel().searchByLocale();
   }

   static final class CountryViewModelProvider extends g_2 implements ra.a_2 {
      final SignUpStep3Fragment fragment;

      CountryViewModelProvider(SignUpStep3Fragment fragment) {
         super(0);
         this.fragment = fragment;
      }

      @Override
      public final ViewModelProvider.Factory invoke() {
         ViewModelProvider.Factory factory = this.fragment.viewModelFactory;
         if (factory == null) {
            e_2.u("viewModelFactory");
            throw null;
         }

         return factory;
      }
   }

   static final class SignUpViewModelProvider extends g_2 implements ra.a_2 {
      final SignUpStep3Fragment fragment;

      SignUpViewModelProvider(SignUpStep3Fragment fragment) {
         super(0);
         this.fragment = fragment;
      }

      @Override
      public final ViewModelProvider.Factory invoke() {
         ViewModelProvider.Factory factory = this.fragment.viewModelFactory;
         if (factory == null) {
            e_2.u("viewModelFactory");
            throw null;
         }

         return factory;
      }
   }
}
