/*
 * Runs the first sign-up step: email, password and confirmation fields, a sales-terms link and a
 * submit button. Each text change is copied into the activity-scoped CompanyViewModel, validated
 * locally and followed by checkAccountForm. The error LiveData fields then feed the matching
 * TextInputLayout. Submitting sets signUpTrigger, and registerResult picks the next step: a
 * response carrying a user list marks the email as taken, otherwise navigation moves to step two.
 * Since the view model sits in the activity's store, the values entered here stay available to
 * SignUpStep2Fragment.
 */
package com.jaltavo.ew.mysim.android.ui.signUp;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.MutableLiveData;

import base.BaseFragment;

import com.google.android.material.textfield.TextInputLayout;
import com.jaltavo.ew.mysim.android.MySimApplication;
import com.jaltavo.ew.mysim.android.api.GetCustomerResponse;
import com.jaltavo.ew.mysim.android.view.LinkTextView;
import com.jaltavo.ew.mysim.android.vo.Resource;
import com.jaltavo.ew.mysim.android.vo.StatusKt;

import app.ui.binding.RegisterBinding;

import app.di.ESimsView;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import androidx.navigation.fragment.FragmentKt;

import app.session.ResourceObservers;

import app.company.CompanyViewModel;

import app.util.TextChangedWatcher;

public final class SignUpStep1Fragment extends BaseFragment<RegisterBinding> implements ESimsView {

    /**
     * Must be set before the view model is first read; the factory lambda throws while it is null.
     */
    public ViewModelProvider.Factory viewModelFactory;
    public final Lazy viewModelLazy;

    public SignUpStep1Fragment() {
        super();
        // Scoped to the host activity through ActivityViewModelStoreProvider, so both sign-up
        // steps get the same CompanyViewModel instance.
        viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(CompanyViewModel.class),
                new ActivityViewModelStoreProvider(this),
                new Function0() {
                    @Override
                    public Object invoke() {
                        ViewModelProvider.Factory viewModelFactory = SignUpStep1Fragment.this.viewModelFactory;
                        if (viewModelFactory == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
                            throw null;
                        }
                        return viewModelFactory;
                    }
                });
    }
    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        ((RegisterBinding) getBinding()).setViewModel(this.getViewModel());
        ((RegisterBinding) getBinding()).etEmail.addTextChangedListener(new TextChangedWatcher(new Function1() {
            @Override
            public Object invoke(Object value) {
                String it = (String) value;
                Intrinsics.checkNotNullParameter(it, "it");
                CompanyViewModel viewModel = SignUpStep1Fragment.this.getViewModel();
                // The raw text is stored even when invalid; validity is reported separately
                // through emailError.
                viewModel.email.setValue(it);
                MutableLiveData<String> emailError = viewModel.emailError;
                String message;
                if (Patterns.EMAIL_ADDRESS.matcher(it).matches()) {
                    message = "";
                } else {
                    message = MySimApplication.instance.getString(com.jaltavo.ew.mysim.android.R.string.please_enter_valid_email);
                }
                emailError.setValue(message);
                // Runs after both the value and its error are updated, so checkAccountForm is
                // invoked with the field already current.
                viewModel.checkAccountForm();
                return Unit.INSTANCE;
            }
        }));
        ((RegisterBinding) getBinding()).etPassword.addTextChangedListener(new TextChangedWatcher(new Function1() {
            @Override
            public Object invoke(Object value) {
                String it = (String) value;
                Intrinsics.checkNotNullParameter(it, "it");
                CompanyViewModel viewModel = SignUpStep1Fragment.this.getViewModel();
                viewModel.password.setValue(it);
                MutableLiveData<String> passwordError = viewModel.passwordError;
                String message;
                // Accepts five or more characters: "abcd" (length 4) shows the five-character
                // message, "abcde" clears it.
                if (it.length() > 4) {
                    message = "";
                } else {
                    message = MySimApplication.instance.getString(com.jaltavo.ew.mysim.android.R.string.pwd_length_should_be_at_least_5_char);
                }
                passwordError.setValue(message);
                viewModel.checkAccountForm();
                // A typed confirmation is passed back through onPasswordConfirmChanged so it is
                // handled again after the password changes; TextUtils.isEmpty skips this when the
                // confirmation is null or empty.
                if (!TextUtils.isEmpty(SignUpStep1Fragment.this.getViewModel().passwordConfirm.getValue())) {
                    SignUpStep1Fragment.this.getViewModel().onPasswordConfirmChanged(SignUpStep1Fragment.this.getViewModel().passwordConfirm.getValue());
                }
                return Unit.INSTANCE;
            }
        }));
        ((RegisterBinding) getBinding()).etPasswordConfirm.addTextChangedListener(new TextChangedWatcher(new Function1() {
            @Override
            public Object invoke(Object value) {
                String it = (String) value;
                Intrinsics.checkNotNullParameter(it, "it");
                // The confirmation value and its error are left entirely to the view model.
                SignUpStep1Fragment.this.getViewModel().onPasswordConfirmChanged(it);
                return Unit.INSTANCE;
            }
        }));
        // The terms text is both given to highlightLinks and later compared with the url a link
        // click reports.
        String termsText = getString(com.jaltavo.ew.mysim.android.R.string.link_term_of_sales);
        Intrinsics.checkNotNullExpressionValue(termsText, "getString(R.string.link_term_of_sales)");
        ArrayList<String> links = new ArrayList<>();
        links.add(termsText);
        ((RegisterBinding) this.getBinding())
                .tvTerms.highlightLinks(links, com.jaltavo.ew.mysim.android.R.color.font_blue, true);
        ((RegisterBinding) this.getBinding())
                .tvTerms.setOnTextLinkClickListener(new LinkTextView.OnTextLinkClickListener() {
            @Override
            public void onLinkClick(LinkTextView textView, String clickedString, String url) {
                // Only a click whose url equals the terms text opens the terms screen; any other
                // link is ignored.
                if (Intrinsics.areEqual(termsText, url)) {
                    FragmentKt.findNavController(SignUpStep1Fragment.this)
                            .navigate(com.jaltavo.ew.mysim.android.R.id.action_SignUpStep1Fragment_to_TermFragment, null, null);
                }
            }
        });
        ((RegisterBinding) getBinding()).btnSubmit
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View it) {
                        // Only raises the trigger; the outcome arrives through registerResult,
                        // observed below.
                        SignUpStep1Fragment.this
                                .getViewModel().signUpTrigger.setValue(true);
                    }
                });
        // Each error LiveData is observed with the view lifecycle, so updates stop with the view
        // and the text set by the watchers above shows in the matching input layout.
        LiveData emailError = getViewModel().emailError;
        LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
        emailError.observe(viewLifecycleOwner, new Observer() {
            @Override
            public final void onChanged(Object it) {
                TextInputLayout tilEmail = bindingOf(SignUpStep1Fragment.this).tilEmail;
                Intrinsics.checkNotNullExpressionValue(tilEmail, "binding.tilEmail");
                // An empty string, as set for valid input, hides the error.
                tilEmail.setError((String) it);
            }
        });
        LiveData passwordError = getViewModel().passwordError;
        LifecycleOwner viewLifecycleOwner1 = this.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner1, "viewLifecycleOwner");
        passwordError.observe(viewLifecycleOwner1, new Observer() {
            @Override
            public final void onChanged(Object it) {
                TextInputLayout tilPassword = bindingOf(SignUpStep1Fragment.this).tilPwd;
                Intrinsics.checkNotNullExpressionValue(tilPassword, "binding.tilPwd");
                tilPassword.setError((String) it);
            }
        });
        LiveData passwordConfirmError = this.getViewModel().passwordConfirmError;
        LifecycleOwner viewLifecycleOwner2 = this.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner2, "viewLifecycleOwner");
        passwordConfirmError.observe(viewLifecycleOwner2, new Observer() {
            @Override
            public final void onChanged(Object it) {
                TextInputLayout tilPasswordConfirm = bindingOf(SignUpStep1Fragment.this).tilPwdConfirm;
                Intrinsics.checkNotNullExpressionValue(tilPasswordConfirm, "binding.tilPwdConfirm");
                tilPasswordConfirm.setError((String) it);
            }
        });
        // handleResource covers loading and error display, and the success branch below chooses
        // between an error and navigation.
        ResourceObservers.observeResource(this.getViewModel().registerResult, this.getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(final Object value) {
                final Resource it = (Resource) value;
                BaseFragment.handleResource(SignUpStep1Fragment.this, it, false, 2, null);
                // Success only means the request completed; the payload still decides whether the
                // email is free.
                if (StatusKt.isSuccess(it.getStatus())) {
                    final GetCustomerResponse customerResponse = (GetCustomerResponse) it.getData();
                    // A non-null user list counts as an existing account: a response listing one
                    // user keeps the screen here with the already-registered error, while a null
                    // response or a null list moves on to step two.
                    if ((customerResponse != null ? customerResponse.getUserList() : null) != null) {
                        SignUpStep1Fragment.this
                                .getViewModel().emailError.setValue(MySimApplication.instance.getString(com.jaltavo.ew.mysim.android.R.string.the_email_has_already_been_registered));
                    } else {
                        FragmentKt.findNavController(SignUpStep1Fragment.this)
                                .navigate(com.jaltavo.ew.mysim.android.R.id.action_SignUpStep1Fragment_to_SignUpStep2Fragment, null, null);
                    }
                }
            }
        });
    }

    public static final int DEFAULT_POSITION = 0;
    public int layoutId = com.jaltavo.ew.mysim.android.R.layout.fragment_sign_up_step1;

    /**
     * Static accessor the error observers use to reach the given fragment's binding.
     */
    public static final RegisterBinding bindingOf(SignUpStep1Fragment fragment) {
        return fragment.getBinding();
    }

    @Override
    public int getLayoutId() {
        return layoutId;
    }

    public final CompanyViewModel getViewModel() {
        return (CompanyViewModel) viewModelLazy.getValue();
    }
}
