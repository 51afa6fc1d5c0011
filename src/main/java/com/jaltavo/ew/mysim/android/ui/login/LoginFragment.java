package com.jaltavo.ew.mysim.android.ui.login;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Base64;
import android.util.Patterns;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.c0_2;

import com.google.android.material.textfield.TextInputLayout;
import com.jaltavo.ew.mysim.android.MySimApplication;
import com.jaltavo.ew.mysim.android.R;
import com.jaltavo.ew.mysim.android.api.GetCustomerResponse;
import com.jaltavo.ew.mysim.android.vo.Resource;
import com.jaltavo.ew.mysim.android.vo.StatusKt;
import com.jaltavo.ew.mysim.android.vo.User;

import base.BaseFragment;

import ha.c_2;
import ha.j_2;

import java.nio.charset.Charset;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import app.util.TextChangedWatcher;

import ra.a_2;
import ra.l_2;

import sa.g_2;
import sa.n_2;

import app.checkout.CustomerRepository;
import app.checkout.UserSaveTask;

import app.dialog.CommonDialogFragment;

import app.di.ESimsView;

import app.session.ResourceObservers;
import app.session.SessionStore;

import app.ui.binding.LoginBindingBase;

import auth.LoginViewModel;

import prefs.FragmentUtilsKt;

public final class LoginFragment extends BaseFragment<LoginBindingBase> implements ESimsView {
    public int layoutId = R.layout.fragment_login;
    public final c_2 viewModelLazy;
    public c0_2 viewModelFactory;
    public static final int DEFAULT_INDEX = 0;

    public LoginFragment() {
        ViewModelFactoryProvider viewModelFactoryProvider = new ViewModelFactoryProvider();
        FragmentSupplier fragmentSupplier = new FragmentSupplier(this);
        this.viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, n_2.a(LoginViewModel.class), new ViewModelStoreSupplier(fragmentSupplier), viewModelFactoryProvider);
    }

    @Override // base.BaseFragment
    public int getLayoutId() {
        return this.layoutId;
    }

    public class ViewModelFactoryProvider extends g_2 implements a_2 {
        public ViewModelFactoryProvider() {
            super(0);
        }

        @Override
        public Object invoke() {
            c0_2 factory = viewModelFactory;
            if (factory != null) {
                return factory;
            }
            y4.e_2.u("viewModelFactory");
            throw null;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        y4.e_2.n(view, "view");
        ((LoginBindingBase) requireBinding()).emailEdit.addTextChangedListener(new TextChangedWatcher(new l_2() {
            @Override
            public Object c(Object o) {
                String str = (String) o;
                y4.e_2.n(str, "it");
                LoginViewModel viewModel = getViewModel();
                Objects.requireNonNull(viewModel);
                y4.e_2.n(str, "email");
                viewModel.emailError.k(Patterns.EMAIL_ADDRESS.matcher(str).matches() ? "" : MySimApplication.instance.getString(R.string.please_enter_valid_email));
                return j_2.a;
            }
        }));
        ((LoginBindingBase) requireBinding()).passwordEdit.addTextChangedListener(new TextChangedWatcher(new l_2() {
            @Override
            public Object c(Object o) {
                String str = (String) o;
                y4.e_2.n(str, "it");
                LoginViewModel viewModel = getViewModel();
                Objects.requireNonNull(viewModel);
                y4.e_2.n(str, "password");
                viewModel.passwordError.k(str.length() > 4 ? "" : MySimApplication.instance.getString(R.string.pwd_length_should_be_at_least_5_char));
                return j_2.a;
            }
        }));
        ((LoginBindingBase) requireBinding()).forgotPasswordText.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                b.d_2.g(LoginFragment.this).d(R.id.action_LoginFragment_to_ForgetPwdFragment, null, null);
            }
        });
        ((LoginBindingBase) requireBinding()).signUpText.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                b.d_2.g(LoginFragment.this).d(R.id.action_LoginFragment_to_SignUpStep1Fragment, null, null);
            }
        });
        ((LoginBindingBase) requireBinding()).loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                LoginFragment fragment = LoginFragment.this;
                int defaultIndex = DEFAULT_INDEX;
                LoginViewModel viewModel = fragment.getViewModel();
                AppCompatEditText appCompatEditText = getBinding(fragment).emailEdit;
                y4.e_2.m(appCompatEditText, "binding.tieEmail");
                String email = String.valueOf(appCompatEditText.getText());
                Objects.requireNonNull(viewModel);
                y4.e_2.n(email, "email");
                viewModel.emailInput.k(email);
            }
        });
        getViewModel().emailError.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public final void onChanged(Object obj) {
                String str = (String) obj;
                LoginFragment fragment = LoginFragment.this;
                TextInputLayout textInputLayout = ((LoginBindingBase) fragment.requireBinding()).emailLayout;
                y4.e_2.m(textInputLayout, "binding.tilEmail");
                textInputLayout.setError(str);
            }
        });
        getViewModel().passwordError.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public final void onChanged(Object obj) {
                String str = (String) obj;
                LoginFragment fragment = LoginFragment.this;
                TextInputLayout textInputLayout = ((LoginBindingBase) fragment.requireBinding()).passwordLayout;
                y4.e_2.m(textInputLayout, "binding.tilPwd");
                textInputLayout.setError(str);
            }
        });
        LiveData liveData = getViewModel().resource;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        y4.e_2.m(viewLifecycleOwner, "viewLifecycleOwner");
        ResourceObservers.observeResource(liveData, viewLifecycleOwner, new Observer() {
            @Override
            public void onChanged(Object obj) {
                Resource resource = (Resource) obj;
                LoginFragment currentFragment = LoginFragment.this;
                y4.e_2.m(resource, "it");
                BaseFragment.handleResource$default(currentFragment, resource, false, 2, null);
                if (StatusKt.isSuccess(resource.getStatus())) {
                    AppCompatEditText appCompatEditText = ((LoginBindingBase) LoginFragment.this.requireBinding()).passwordEdit;
                    y4.e_2.m(appCompatEditText, "binding.tiePwd");
                    String password = String.valueOf(appCompatEditText.getText());
                    LoginViewModel viewModel = getViewModel();
                    GetCustomerResponse data = (GetCustomerResponse) resource.getData();
                    List<User> collectionUserList = data != null ? data.getUserList() : null;
                    Objects.requireNonNull(viewModel);
                    y4.e_2.n(password, "password");
                    boolean matched = false;
                    if (collectionUserList != null) {
                        Iterator<User> it = collectionUserList.iterator();
                        while (it.hasNext()) {
                            User user = it.next();
                            try {
                                Charset defaultCharset = j1.a_2.a;
                                j1.a_2.d_2 hasher = new j1.a_2.d_2(null, null, null);
                                char[] charArray = password.toCharArray();
                                y4.e_2.m(charArray, "(this as java.lang.String).toCharArray()");
                                if (hasher.b(charArray, user.getPassword()).c) {
                                    CustomerRepository customerRepository = viewModel.customerRepository;
                                    Objects.requireNonNull(customerRepository);
                                    y4.e_2.n(user, "user");
                                    customerRepository.appExecutors.diskIO.execute(new UserSaveTask(customerRepository, user));
                                    matched = true;
                                    break;
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    if (matched) {
                        Activity activity = LoginFragment.this.V();
                        SharedPreferences.Editor prefsEditor = FragmentUtilsKt.getPrefsEditor$default(activity, null, 1);
                        AppCompatEditText appCompatEditText2 = ((LoginBindingBase) LoginFragment.this.requireBinding()).emailEdit;
                        y4.e_2.m(appCompatEditText2, "binding.tieEmail");
                        String email = String.valueOf(appCompatEditText2.getText());
                        String secretKey = FragmentUtilsKt.getSecretKey(activity);
                        y4.e_2.n(password, "source");
                        y4.e_2.n(secretKey, "key");
                        try {
                            byte[] zeroBytes = new byte[16];
                            byte[] iv = zeroBytes;
                            IvParameterSpec ivspec = new IvParameterSpec(iv);
                            Charset charset = za.a_2.a;

                            byte[] bytes = secretKey.getBytes(charset);

                            y4.e_2.m(bytes, "(this as java.lang.String).getBytes(charset)");
                            SecretKeySpec keyspec = new SecretKeySpec(bytes, "AES");
                            Cipher instance = Cipher.getInstance("AES/CBC/PKCS5Padding");

                            instance.init(1, keyspec, ivspec);
                            byte[] bytes2 = password.getBytes(charset);
                            y4.e_2.m(bytes2, "(this as java.lang.String).getBytes(charset)");
                            byte[] doFinal = instance.doFinal(bytes2);

                            byte[] encode = Base64.encode(doFinal, 0);
                            y4.e_2.m(encode, "Base64.encode(encrypted, Base64.DEFAULT)");
                            secretKey = new String(encode, charset);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        GetCustomerResponse data2 = (GetCustomerResponse) resource.getData();
                        List<User> collectionUserList2 = data2 != null ? data2.getUserList() : null;
                        User firstUser = collectionUserList2 != null ? collectionUserList2.get(0) : null;
                        SessionStore.saveCredentials(prefsEditor, email, secretKey, String.valueOf(firstUser == null ? null : firstUser.getId()));
                        activity.finish();
                        return;
                    }
                    Object[] objArr = new Object[0];
                    y4.e_2.n(objArr, "params");
                    String string = MySimApplication.instance.getString(R.string.email_pwd_not_match, new Object[]{objArr});
                    LoginFragment fragment = LoginFragment.this;
                    CommonDialogFragment commonDialogFragment = new CommonDialogFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("titleText", null);
                    bundle.putInt("type", 3);
                    bundle.putString("content", string);
                    bundle.putBoolean("showCancelButton", false);
                    bundle.putBoolean("cancelable", false);
                    bundle.putString("confirmBtnText", null);
                    bundle.putString("cancelBtnText", null);
                    commonDialogFragment.setArguments(bundle);
                    commonDialogFragment.l0(fragment.n(), "");
                }
            }
        });
    }

    public static final LoginBindingBase getBinding(LoginFragment fragment) {
        return fragment.requireBinding();
    }

    public final LoginViewModel getViewModel() {
        return (LoginViewModel) this.viewModelLazy.getValue();
    }
}
