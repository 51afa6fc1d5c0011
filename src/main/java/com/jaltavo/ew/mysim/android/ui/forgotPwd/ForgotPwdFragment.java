/*
 * Runs a password-reset form: the email is checked on each keystroke, handed to ForgotPwdViewModel
 * when send is pressed, and the view model's result is shown to the user. Data flows in one
 * direction through the view model. The text watcher writes emailError, and an observer copies it
 * onto the email TextInputLayout. The send button writes emailInput, and the resource LiveData
 * reports back; on success a message repeats the typed address. The view model is obtained lazily
 * and needs viewModelFactory to be set before its first use. A highlighted link in the text opens
 * the contact-us screen.
 */
package com.jaltavo.ew.mysim.android.ui.forgotPwd;

import android.os.Bundle;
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
import com.jaltavo.ew.mysim.android.view.LinkTextView;
import com.jaltavo.ew.mysim.android.vo.Resource;
import com.jaltavo.ew.mysim.android.vo.StatusKt;

import base.BaseFragment;

import kotlin.Lazy;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.Objects;

import app.util.TextChangedWatcher;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.ui.binding.ContactUsFormBinding;

import app.di.ESimsView;

import app.session.ResourceObservers;

import recovery.ForgotPwdViewModel;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.fragment.FragmentKt;

public final class ForgotPwdFragment extends BaseFragment<ContactUsFormBinding> implements ESimsView {
    public int layoutId = R.layout.fragment_forgot_pwd;
    /**
     * Resolved on the first getValue, not at construction. FragmentSupplier and
     * ViewModelStoreSupplier scope the view model to this fragment's own ViewModelStore.
     */
    public final Lazy viewModelLazy;
    /**
     * Must be assigned before getViewModel is first called, or ViewModelFactoryProvider throws an
     * uninitialized-property exception.
     */
    public ViewModelProvider.Factory viewModelFactory;
    public static final int DEFAULT_INDEX = 0;

    public ForgotPwdFragment() {
        ViewModelFactoryProvider viewModelFactoryProvider = new ViewModelFactoryProvider();
        FragmentSupplier fragmentSupplier = new FragmentSupplier(this);
        this.viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ForgotPwdViewModel.class), new ViewModelStoreSupplier(fragmentSupplier), viewModelFactoryProvider);
    }

    @Override // base.BaseFragment
    public int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        ((ContactUsFormBinding) requireBinding()).emailEditText.addTextChangedListener(new TextChangedWatcher(new Function1() {
            @Override
            public Object invoke(Object o) {
                String str = (String) o;
                Intrinsics.checkNotNullParameter(str, "it");
                ForgotPwdViewModel viewModel = getViewModel();
                Objects.requireNonNull(viewModel);
                Intrinsics.checkNotNullParameter(str, "email");
                viewModel.emailError.setValue(Patterns.EMAIL_ADDRESS.matcher(str).matches() ? "" : MySimApplication.instance.getString(R.string.please_enter_valid_email));
                return Unit.INSTANCE;
            }
        }));

        String linkText = getString(R.string.link_contact_us);
        Intrinsics.checkNotNullExpressionValue(linkText, "getString(R.string.link_contact_us)");
        LinkTextView contactLink = ((ContactUsFormBinding) requireBinding()).contactLink;
        ArrayList linkUrls = new ArrayList();
        linkUrls.add(linkText);
        // The list holds one entry, the localized link text, which highlightLinks marks in the
        // font_blue colour; the same string is compared again on click below.
        contactLink.highlightLinks(linkUrls, R.color.font_blue, true);
        contactLink.setOnTextLinkClickListener(new LinkTextView.OnTextLinkClickListener() {
            @Override
            public void onLinkClick(LinkTextView linkTextView, String link, String clickedText) {
                // Clicks are told apart by the clicked text, so any other highlighted span in this
                // view does nothing here.
                if (Intrinsics.areEqual(linkText, clickedText)) {
                    FragmentKt.findNavController(ForgotPwdFragment.this).navigate(R.id.action_ForgotPwdFragment_to_ContactUsFragment, null, null);
                }
            }
        });
        ((ContactUsFormBinding) requireBinding()).sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                ForgotPwdFragment fragment = ForgotPwdFragment.this;
                int defaultIndex = DEFAULT_INDEX;
                ForgotPwdViewModel viewModel = fragment.getViewModel();
                AppCompatEditText appCompatEditText = getBinding(fragment).emailEditText;
                Intrinsics.checkNotNullExpressionValue(appCompatEditText, "binding.tieEmail");
                String email = String.valueOf(appCompatEditText.getText());
                Objects.requireNonNull(viewModel);
                // Publishing to emailInput is the whole send action, and it happens whether or not
                // emailError currently holds a message.
                viewModel.emailInput.setValue(email);
            }
        });
        getViewModel().emailError.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public final void onChanged(Object obj) {
                String str = (String) obj;
                ForgotPwdFragment fragment = ForgotPwdFragment.this;
                TextInputLayout textInputLayout = ((ContactUsFormBinding) fragment.requireBinding()).emailLayout;
                Intrinsics.checkNotNullExpressionValue(textInputLayout, "binding.tilEmail");
                // TextInputLayout hides its error when given an empty string, so the "" written
                // for a valid address removes the message.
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
                ForgotPwdFragment forgotPwdFragment = ForgotPwdFragment.this;
                Intrinsics.checkNotNullExpressionValue(resource, "it");
                // This is the Kotlin default-argument bridge. Mask 2 sets bit 1, so the second
                // declared parameter takes its default and the false passed here is ignored.
                BaseFragment.handleResource$default(forgotPwdFragment, resource, false, 2, null);
                if (StatusKt.isSuccess(resource.getStatus())) {
                    ForgotPwdFragment fragment = ForgotPwdFragment.this;
                    String string = fragment.getString(R.string.if_this_email_address_has_been_registered);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.if_th…ress_has_been_registered)");
                    AppCompatEditText appCompatEditText = ((ContactUsFormBinding) ForgotPwdFragment.this.requireBinding()).emailEditText;
                    Intrinsics.checkNotNullExpressionValue(appCompatEditText, "binding.tieEmail");
                    // The address is read from the field when the result arrives, so text edited
                    // after pressing send is what appears in the message.
                    fragment.showMessage(String.format(string, String.valueOf(appCompatEditText.getText())));
                }
            }
        });
    }

    /**
     * Reads viewModelFactory when invoked rather than when built, so a factory assigned after
     * construction is still seen; super(0) marks a zero-argument function.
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

    public static final ContactUsFormBinding getBinding(ForgotPwdFragment fragment) {
        return fragment.requireBinding();
    }

    public final ForgotPwdViewModel getViewModel() {
        // The first call creates or fetches the view model from this fragment's store through the
        // factory; later calls return the same instance.
        return (ForgotPwdViewModel) this.viewModelLazy.getValue();
    }
}
