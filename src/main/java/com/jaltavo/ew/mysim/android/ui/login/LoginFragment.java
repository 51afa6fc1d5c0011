/*
 * Runs the login form and checks the password on the device. The email and password are validated
 * on each keystroke into the view model's error LiveData, which observers copy onto the input
 * layouts, and the login button publishes only the email. When the view model's resource reports
 * success, the typed password is checked against each returned user's bcrypt hash. On a match, the
 * user is saved through CustomerRepository, the password is AES-encrypted and stored with the
 * email and user id through SessionStore, and the activity finishes; with no match, a dialog is
 * shown. viewModelFactory must be set before the view model is first used.
 */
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
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.textfield.TextInputLayout;
import com.jaltavo.ew.mysim.android.MySimApplication;
import com.jaltavo.ew.mysim.android.R;
import com.jaltavo.ew.mysim.android.api.GetCustomerResponse;
import com.jaltavo.ew.mysim.android.vo.Resource;
import com.jaltavo.ew.mysim.android.vo.StatusKt;
import com.jaltavo.ew.mysim.android.vo.User;

import base.BaseFragment;

import kotlin.Lazy;
import kotlin.Unit;

import java.nio.charset.Charset;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import app.util.TextChangedWatcher;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.checkout.CustomerRepository;
import app.checkout.UserSaveTask;

import app.dialog.CommonDialogFragment;

import app.di.ESimsView;

import app.session.ResourceObservers;
import app.session.SessionStore;

import app.ui.binding.LoginBindingBase;

import auth.LoginViewModel;

import extensions.FragmentUtilsKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.fragment.FragmentKt;
import at.favre.lib.crypto.bcrypt.BCrypt;

public final class LoginFragment extends BaseFragment<LoginBindingBase> implements ESimsView {
    public int layoutId = R.layout.fragment_login;
    /**
     * Resolved on the first getValue; the FragmentSupplier and ViewModelStoreSupplier pair scopes
     * the view model to this fragment's ViewModelStore.
     */
    public final Lazy viewModelLazy;
    /**
     * Must be assigned before getViewModel is first called, or ViewModelFactoryProvider throws an
     * uninitialized-property exception.
     */
    public ViewModelProvider.Factory viewModelFactory;
    public static final int DEFAULT_INDEX = 0;

    public LoginFragment() {
        ViewModelFactoryProvider viewModelFactoryProvider = new ViewModelFactoryProvider();
        FragmentSupplier fragmentSupplier = new FragmentSupplier(this);
        this.viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(LoginViewModel.class), new ViewModelStoreSupplier(fragmentSupplier), viewModelFactoryProvider);
    }

    @Override // base.BaseFragment
    public int getLayoutId() {
        return this.layoutId;
    }

    /**
     * Reads viewModelFactory when invoked, not when built, so a factory assigned after
     * construction is seen; super(0) marks a zero-argument function.
     */
    public class ViewModelFactoryProvider extends Lambda implements Function0 {
        public ViewModelFactoryProvider() {
            super(0);
        }

        @Override
        public Object invoke() {
            ViewModelProvider.Factory factory = viewModelFactory;
            if (factory != null) {
                return factory;
            }
            Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
            throw null;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        ((LoginBindingBase) requireBinding()).emailEdit.addTextChangedListener(new TextChangedWatcher(new Function1() {
            @Override
            public Object invoke(Object o) {
                String str = (String) o;
                Intrinsics.checkNotNullParameter(str, "it");
                LoginViewModel viewModel = getViewModel();
                Objects.requireNonNull(viewModel);
                Intrinsics.checkNotNullParameter(str, "email");
                viewModel.emailError.setValue(Patterns.EMAIL_ADDRESS.matcher(str).matches() ? "" : MySimApplication.instance.getString(R.string.please_enter_valid_email));
                return Unit.INSTANCE;
            }
        }));
        ((LoginBindingBase) requireBinding()).passwordEdit.addTextChangedListener(new TextChangedWatcher(new Function1() {
            @Override
            public Object invoke(Object o) {
                String str = (String) o;
                Intrinsics.checkNotNullParameter(str, "it");
                LoginViewModel viewModel = getViewModel();
                Objects.requireNonNull(viewModel);
                Intrinsics.checkNotNullParameter(str, "password");
                // The length must exceed 4: "abcd" (4 chars) gets the at-least-5-characters
                // message, and "abcde" gets "".
                viewModel.passwordError.setValue(str.length() > 4 ? "" : MySimApplication.instance.getString(R.string.pwd_length_should_be_at_least_5_char));
                return Unit.INSTANCE;
            }
        }));
        ((LoginBindingBase) requireBinding()).forgotPasswordText.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                FragmentKt.findNavController(LoginFragment.this).navigate(R.id.action_LoginFragment_to_ForgetPwdFragment, null, null);
            }
        });
        ((LoginBindingBase) requireBinding()).signUpText.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                FragmentKt.findNavController(LoginFragment.this).navigate(R.id.action_LoginFragment_to_SignUpStep1Fragment, null, null);
            }
        });
        ((LoginBindingBase) requireBinding()).loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                LoginFragment fragment = LoginFragment.this;
                int defaultIndex = DEFAULT_INDEX;
                LoginViewModel viewModel = fragment.getViewModel();
                AppCompatEditText appCompatEditText = getBinding(fragment).emailEdit;
                Intrinsics.checkNotNullExpressionValue(appCompatEditText, "binding.tieEmail");
                String email = String.valueOf(appCompatEditText.getText());
                Objects.requireNonNull(viewModel);
                Intrinsics.checkNotNullParameter(email, "email");
                // Only the email is published, whether or not an error is showing. The password is
                // not passed here; it is read from its field later, when the result arrives.
                viewModel.emailInput.setValue(email);
            }
        });
        getViewModel().emailError.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public final void onChanged(Object obj) {
                String str = (String) obj;
                LoginFragment fragment = LoginFragment.this;
                TextInputLayout textInputLayout = ((LoginBindingBase) fragment.requireBinding()).emailLayout;
                Intrinsics.checkNotNullExpressionValue(textInputLayout, "binding.tilEmail");
                // An empty string makes TextInputLayout hide its error, so a valid value removes
                // the message.
                textInputLayout.setError(str);
            }
        });
        getViewModel().passwordError.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public final void onChanged(Object obj) {
                String str = (String) obj;
                LoginFragment fragment = LoginFragment.this;
                TextInputLayout textInputLayout = ((LoginBindingBase) fragment.requireBinding()).passwordLayout;
                Intrinsics.checkNotNullExpressionValue(textInputLayout, "binding.tilPwd");
                textInputLayout.setError(str);
            }
        });
        LiveData liveData = getViewModel().resource;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
        ResourceObservers.observeResource(liveData, viewLifecycleOwner, new Observer() {
            @Override
            public void onChanged(Object obj) {
                Resource resource = (Resource) obj;
                LoginFragment currentFragment = LoginFragment.this;
                Intrinsics.checkNotNullExpressionValue(resource, "it");
                // This is the Kotlin default-argument bridge: mask 2 sets bit 1, so the second
                // declared parameter keeps its default and the false passed is ignored.
                // Non-success statuses stop after this call.
                BaseFragment.handleResource$default(currentFragment, resource, false, 2, null);
                if (StatusKt.isSuccess(resource.getStatus())) {
                    AppCompatEditText appCompatEditText = ((LoginBindingBase) LoginFragment.this.requireBinding()).passwordEdit;
                    Intrinsics.checkNotNullExpressionValue(appCompatEditText, "binding.tiePwd");
                    // Read at response time, so the text in the field then, not at button press,
                    // is what gets checked and stored.
                    String password = String.valueOf(appCompatEditText.getText());
                    LoginViewModel viewModel = getViewModel();
                    GetCustomerResponse data = (GetCustomerResponse) resource.getData();
                    // A missing body gives a null list, which skips the loop and falls through to
                    // the mismatch dialog, just as an empty list does.
                    List<User> collectionUserList = data != null ? data.getUserList() : null;
                    Objects.requireNonNull(viewModel);
                    Intrinsics.checkNotNullParameter(password, "password");
                    User matchedUser = null;
                    if (collectionUserList != null) {
                        Iterator<User> it = collectionUserList.iterator();
                        while (it.hasNext()) {
                            User user = it.next();
                            // An exception from one user's hash check is printed, and the loop
                            // moves on to the next user.
                            try {
                                Charset defaultCharset = kotlin.text.Charsets.UTF_8;
                                BCrypt.Verifyer hasher = BCrypt.verifyer();
                                char[] charArray = password.toCharArray();
                                Intrinsics.checkNotNullExpressionValue(charArray, "(this as java.lang.String).toCharArray()");
                                // BCrypt.verifyer compares the typed characters with the stored
                                // bcrypt hash string, which carries its own cost and salt.
                                if (hasher.verify(charArray, user.getPassword()).verified) {
                                    CustomerRepository customerRepository = viewModel.customerRepository;
                                    Objects.requireNonNull(customerRepository);
                                    Intrinsics.checkNotNullParameter(user, "user");
                                    // Queued on the diskIO executor and not awaited, so finish
                                    // below can run before the user is written.
                                    customerRepository.appExecutors.diskIO.execute(new UserSaveTask(customerRepository, user));
                                    matchedUser = user;
                                    // The first verified user wins; users after it are not
                                    // checked.
                                    break;
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    if (matchedUser != null) {
                        Activity activity = LoginFragment.this.requireActivity();
                        SharedPreferences.Editor prefsEditor = FragmentUtilsKt.getPreferencesEditor(activity);
                        AppCompatEditText appCompatEditText2 = ((LoginBindingBase) LoginFragment.this.requireBinding()).emailEdit;
                        Intrinsics.checkNotNullExpressionValue(appCompatEditText2, "binding.tieEmail");
                        String email = String.valueOf(appCompatEditText2.getText());
                        // Holds the key only until the encryption below replaces it with the
                        // ciphertext.
                        String secretKey = FragmentUtilsKt.getSecretKey(activity);
                        Intrinsics.checkNotNullParameter(password, "source");
                        Intrinsics.checkNotNullParameter(secretKey, "key");
                        try {
                            // CBC needs an IV of one AES block, 16 bytes; this one is 16 zero
                            // bytes.
                            byte[] zeroBytes = new byte[16];
                            byte[] iv = zeroBytes;
                            IvParameterSpec ivspec = new IvParameterSpec(iv);
                            Charset charset = kotlin.text.Charsets.UTF_8;

                            byte[] bytes = secretKey.getBytes(charset);

                            Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
                            // AES accepts only 16-, 24- or 32-byte keys, so the key's UTF-8 form
                            // must have one of those lengths. Any other length makes init throw,
                            // which the catch below handles.
                            SecretKeySpec keyspec = new SecretKeySpec(bytes, "AES");
                            Cipher instance = Cipher.getInstance("AES/CBC/PKCS5Padding");

                            instance.init(Cipher.ENCRYPT_MODE, keyspec, ivspec);
                            byte[] bytes2 = password.getBytes(charset);
                            Intrinsics.checkNotNullExpressionValue(bytes2, "(this as java.lang.String).getBytes(charset)");
                            // PKCS5 pads to whole 16-byte blocks: a 5-character ASCII password
                            // such as "abcde" gives 16 bytes of ciphertext, and 16 ASCII
                            // characters give 32.
                            byte[] doFinal = instance.doFinal(bytes2);

                            // Base64.DEFAULT wraps lines and ends with a newline, so 16 ciphertext
                            // bytes become 24 characters plus "\n".
                            byte[] encode = Base64.encode(doFinal, Base64.DEFAULT);
                            Intrinsics.checkNotNullExpressionValue(encode, "Base64.encode(encrypted, Base64.DEFAULT)");
                            // secretKey now holds the Base64 ciphertext, and that, not the key, is
                            // what saveCredentials receives.
                            secretKey = new String(encode, charset);
                        } catch (Exception e) {
                            e.printStackTrace();
                            // On any failure here, nothing is saved, the activity stays open and
                            // no dialog is shown.
                            return;
                        }
                        // Stores the email, the encrypted password and the matched user's id as a
                        // string.
                        SessionStore.saveCredentials(prefsEditor, email, secretKey, String.valueOf(matchedUser.getId()));
                        // Ends the login activity once the credentials are saved.
                        activity.finish();
                        return;
                    }
                    // Reached for a null or empty user list, when no hash verified, and when every
                    // check threw.
                    Object[] objArr = new Object[0];
                    Intrinsics.checkNotNullParameter(objArr, "params");
                    String string = MySimApplication.instance.getString(R.string.email_pwd_not_match, new Object[]{objArr});
                    LoginFragment fragment = LoginFragment.this;
                    CommonDialogFragment commonDialogFragment = new CommonDialogFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("titleText", null);
                    bundle.putInt("type", 3);
                    // The mismatch text goes under "content"; the title and both button texts are
                    // passed as null, and no cancel button is requested.
                    bundle.putString("content", string);
                    bundle.putBoolean("showCancelButton", false);
                    bundle.putBoolean("cancelable", false);
                    bundle.putString("confirmBtnText", null);
                    bundle.putString("cancelBtnText", null);
                    commonDialogFragment.setArguments(bundle);
                    // Shown through the child fragment manager, so it is tied to this fragment;
                    // the tag is empty.
                    commonDialogFragment.show(fragment.getChildFragmentManager(), "");
                }
            }
        });
    }

    public static final LoginBindingBase getBinding(LoginFragment fragment) {
        // Static accessor the login click listener uses to reach the binding.
        return fragment.requireBinding();
    }

    public final LoginViewModel getViewModel() {
        // The first call creates or fetches the view model from this fragment's store through the
        // factory; later calls return the same instance.
        return (LoginViewModel) this.viewModelLazy.getValue();
    }
}
