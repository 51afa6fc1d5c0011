/*
 * Edit-profile screen that binds a form to an EditProfileViewModel and keeps the view model's
 * LiveData in step with what the user types or picks. Email, first-name and last-name edits are
 * stored and followed by validateForm, while the calendar only stores the birth date. When the
 * user resource loads successfully, its fields are copied into the view model and the calendar. On
 * submit, the stored password is decrypted with AES. It is then combined with the form values and
 * the loaded user's id and secure key into a PutCustomerRequest posted to saveRequest, and a
 * success message follows when saveResult reports success.
 */
package com.jaltavo.ew.mysim.android.ui.profile;

import android.os.Bundle;
import android.util.Base64;
import android.util.Patterns;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import base.BaseFragment;

import app.ui.binding.UserFormBinding;

import com.jaltavo.ew.mysim.android.MySimApplication;
import com.jaltavo.ew.mysim.android.R;
import com.jaltavo.ew.mysim.android.api.PutCustomerRequest;
import com.jaltavo.ew.mysim.android.view.CalendarView;
import com.jaltavo.ew.mysim.android.vo.Resource;
import com.jaltavo.ew.mysim.android.vo.StatusKt;
import com.jaltavo.ew.mysim.android.vo.User;

import app.di.ESimsView;

import extensions.FragmentUtilsKt;

import java.nio.charset.Charset;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.text.Charsets;

import app.session.ResourceObservers;
import app.session.SessionStore;

import app.util.TextChangedWatcher;

import profile.EditProfileViewModel;

public final class EditProfileFragment extends BaseFragment<UserFormBinding> implements ESimsView {
    /**
     * Set to the edit-profile layout in the constructor and handed to BaseFragment through
     * getLayoutId.
     */
    public int layoutId;
    /**
     * Read lazily by the view-model supplier below, not in the constructor, so it can be assigned
     * after construction; it has to hold a factory by the time getViewModel is first called.
     */
    public ViewModelProvider.Factory viewModelFactory;
    /**
     * Untyped Lazy holding the EditProfileViewModel; the instance is kept in this fragment's own
     * ViewModelStore, so it lives as long as the fragment rather than the activity.
     */
    public final Lazy viewModel;

    public EditProfileFragment() {
        final Function0<ViewModelProvider.Factory> viewModelFactoryProvider = new Function0<ViewModelProvider.Factory>() {
            @Override public ViewModelProvider.Factory invoke() {
                return viewModelFactory;
            }
        };
        final Function0<Fragment> fragmentProvider = new Function0<Fragment>() {
            @Override public Fragment invoke() {
                return EditProfileFragment.this;
            }
        };
        // Both suppliers run only on the first getValue, which is why the fragment can pass itself
        // and a factory field that is still unset during construction.
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(EditProfileViewModel.class),
                new Function0<ViewModelStore>() {
                    @Override public ViewModelStore invoke() {
                        ViewModelStore viewModelStore = ((ViewModelStoreOwner) fragmentProvider.invoke())
                                .getViewModelStore();
                        return viewModelStore;
                    }
                },
                viewModelFactoryProvider
        );
        this.layoutId = R.layout.fragment_edit_profile;
    }

    /**
     * The first call creates the view model, and later calls return the same instance.
     */
    public final EditProfileViewModel getViewModel() {
        return (EditProfileViewModel) this.viewModel.getValue();
    }

    /**
     * Calendar callback: stores the picked date string but, unlike the text listeners, does not
     * call validateForm.
     */
    final class BirthDateListener extends Lambda<Unit> implements Function1<String, Unit> {
        BirthDateListener() {
            super(1);
        }

        @Override public Unit invoke(String it) {
            EditProfileViewModel vm = getViewModel();
            vm.birthDate.setValue(it);
            return Unit.INSTANCE;
        }
    }

    final class EmailTextListener extends Lambda<Unit> implements Function1<String, Unit> {
        EmailTextListener() {
            super(1);
        }

        @Override public Unit invoke(String it) {
            EditProfileViewModel vm = getViewModel();
            vm.email.setValue(it);
            MutableLiveData<String> emailError = vm.emailError;
            String error;
            if (Patterns.EMAIL_ADDRESS.matcher(it).matches()) {
                error = "";
            } else {
                error = MySimApplication.instance.getString(R.string.please_enter_valid_email);
            }
            // emailError is updated before validateForm runs, so the form is rechecked after the
            // new error value is in place.
            emailError.setValue(error);
            vm.validateForm();
            return Unit.INSTANCE;
        }
    }

    final class NameTextListener extends Lambda<Unit> implements Function1<String, Unit> {
        NameTextListener() {
            super(1);
        }

        @Override public Unit invoke(String it) {
            EditProfileViewModel vm = getViewModel();
            vm.firstName.setValue(it);
            vm.validateForm();
            return Unit.INSTANCE;
        }
    }

    final class LastNameTextListener extends Lambda<Unit> implements Function1<String, Unit> {
        LastNameTextListener() {
            super(1);
        }

        @Override public Unit invoke(String it) {
            EditProfileViewModel vm = getViewModel();
            vm.lastName.setValue(it);
            vm.validateForm();
            return Unit.INSTANCE;
        }
    }

    @Override public int getLayoutId() {
        return this.layoutId;
    }

    /**
     * Wires the binding to the view model, attaches the input listeners, then registers the load
     * and save observers; the listeners write straight into the view model's LiveData.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ((UserFormBinding) getBinding()).setViewModel(getViewModel());

        ((UserFormBinding) getBinding()).emailInput
                .addTextChangedListener(new TextChangedWatcher(new EmailTextListener()));

        ((UserFormBinding) getBinding()).firstNameInput
                .addTextChangedListener(new TextChangedWatcher(new NameTextListener()));

        ((UserFormBinding) getBinding()).lastNameInput
                .addTextChangedListener(new TextChangedWatcher(new LastNameTextListener()));

        ((UserFormBinding) getBinding()).calendarView
                .setCallback(new BirthDateListener());

        // Click: decrypt the stored password and request the profile update
        ((UserFormBinding) getBinding()).submitButton.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                FragmentActivity fragmentActivity = requireActivity();

                // The stored password is Base64 text that is decrypted with the key from
                // getEncryptionKey. Any exception, such as a missing value, bad Base64 or a
                // padding mismatch, is caught and the request below is not sent.
                String encodedPassword = SessionStore.getPassword(
                        FragmentUtilsKt.getPreferences(fragmentActivity), null, 1);
                // The key string is used as raw AES key bytes, so its UTF-8 length decides the AES
                // key size.
                String encryptionKey = FragmentUtilsKt.getSecretKey(fragmentActivity);
                String decodedPassword = "";
                try {
                    // CBC needs an IV of one 16-byte AES block; the same fixed array is used on
                    // every click, so decryption only works if encryption used the same IV.
                    byte[] iv = new byte[16];
                    IvParameterSpec ivSpec = new IvParameterSpec(iv);
                    Charset charset = Charsets.UTF_8;
                    // The UTF-8 bytes of the key string must total 16, 24 or 32, or cipher.init
                    // throws and nothing is sent.
                    byte[] keyBytes = encryptionKey.getBytes(charset);
                    SecretKeySpec keySpec = new SecretKeySpec(keyBytes, "AES");
                    Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
                    cipher.init(Cipher.DECRYPT_MODE, keySpec, ivSpec);
                    // Base64.DEFAULT tolerates line breaks in the stored text; malformed input
                    // throws IllegalArgumentException, which the catch below handles.
                    byte[] decoded = Base64.decode(encodedPassword, Base64.DEFAULT);
                    byte[] decrypted = cipher.doFinal(decoded);
                    decodedPassword = new String(decrypted, charset);
                } catch (Exception e) {
                    e.printStackTrace();
                    // Returning here abandons the click: saveRequest is not set and only the
                    // logged stack trace records the failure.
                    return;
                }

                EditProfileViewModel vm = getViewModel();
                String plainPassword = decodedPassword;

                MutableLiveData<PutCustomerRequest> saveRequest = vm.saveRequest;
                LiveData<Resource<User>> filter = vm.userResource;
                // id stays null when no user resource or no user data has been loaded yet; the
                // request is still built with null.
                String id = null;
                Resource<User> resource = filter.getValue();
                if (resource != null) {
                    User user = resource.getData();
                    if (user != null) {
                        id = user.getId();
                    }
                }
                // The form values come from the view model's LiveData as the listeners last wrote
                // them, not from the input views.
                String email = vm.email.getValue();
                String fn = vm.firstName.getValue();
                String ln = vm.lastName.getValue();
                String gender = vm.gender.getValue();
                String birthDate = vm.birthDate.getValue();

                Resource<User> latest = vm.userResource.getValue();
                // Like id, secureKey is read from the currently loaded user and is null if none is
                // present.
                String secureKey = null;
                if (latest != null) {
                    User res = latest.getData();
                    if (res != null) {
                        secureKey = res.getSecureKey();
                    }
                }

                // The last four arguments are fixed constants; the outcome of this request is
                // handled by the saveResult observer below.
                saveRequest.setValue(new PutCustomerRequest(id, plainPassword, email, fn, ln, gender, birthDate, secureKey, "1", "1", "1", ""));
            }
        });

        LiveData<Resource<User>> loadResource = getViewModel().userResource;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        ResourceObservers.observeResource(loadResource, viewLifecycleOwner, new Observer<Resource<User>>() {
            @Override
            public void onChanged(Resource<User> resource) {
                // handleResource takes the default for its boolean argument, and the extra 2 and
                // null are the bitmask and marker for that defaulted call.
                handleResource$default(EditProfileFragment.this, resource, false, 2, null);
                if (StatusKt.isSuccess(resource.getStatus())) {
                    EditProfileViewModel vm = getViewModel();
                    // Copies from the view model's current userResource value rather than from the
                    // emitted resource, so the fields reflect whatever is stored there at this
                    // moment.
                    Resource<User> filter = vm.userResource.getValue();
                    if (filter != null) {
                        User data = filter.getData();
                        if (data != null) {
                            vm.email.setValue(data.getEmail());
                            vm.firstName.setValue(data.getFirstName());
                            vm.lastName.setValue(data.getLastName());
                            vm.gender.setValue(data.getIdGender());
                            vm.birthDate.setValue(data.getBirthDate());
                        }
                    }

                    CalendarView calendar = ((UserFormBinding) getBinding()).calendarView;
                    String str = "";
                    User user = resource.getData();
                    // The calendar gets an empty string when the resource has no user or the user
                    // has no birth date.
                    String dd = user == null ? null : user.getBirthDate();
                    if (dd != null) {
                        str = dd;
                    }
                    calendar.setDate(str);
                }
            }
        });

        LiveData<Resource<User>> saveResult = getViewModel().saveResult;
        LifecycleOwner saveOwner = getViewLifecycleOwner();
        ResourceObservers.observeResource(saveResult, saveOwner, new Observer<Resource<User>>() {
            @Override
            public void onChanged(Resource<User> resource) {
                // Every emission goes through handleResource first; the success message appears
                // only for a success status.
                handleResource$default(EditProfileFragment.this, resource, false, 2, null);
                if (StatusKt.isSuccess(resource.getStatus())) {
                    showMessage(R.string.save_profile_successfully);
                }
            }
        });

        // The view model outlives the view, so a recreated view may find the user already loaded;
        // in that case userLoaded is set immediately.
        EditProfileViewModel vm3 = getViewModel();
        if (vm3.userResource.getValue() != null) {
            vm3.userLoaded.setValue(Boolean.TRUE);
        }
    }
}
