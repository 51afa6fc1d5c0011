package com.jaltavo.ew.mysim.android.ui.forgotPwd;

import android.os.Bundle;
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
import com.jaltavo.ew.mysim.android.view.LinkTextView;
import com.jaltavo.ew.mysim.android.vo.Resource;
import com.jaltavo.ew.mysim.android.vo.StatusKt;

import base.BaseFragment;

import ha.c_2;
import ha.j_2;

import java.util.ArrayList;
import java.util.Objects;

import app.util.TextChangedWatcher;

import ra.a_2;
import ra.l_2;

import sa.g_2;
import sa.n_2;

import app.ui.binding.ContactUsFormBinding;

import app.di.ESimsView;

import app.session.ResourceObservers;

import recovery.ForgotPwdViewModel;

public final class ForgotPwdFragment extends BaseFragment<ContactUsFormBinding> implements ESimsView {
    public int layoutId = R.layout.fragment_forgot_pwd;
    public final c_2 viewModelLazy;
    public c0_2 viewModelFactory;
    public static final int DEFAULT_INDEX = 0;

    public ForgotPwdFragment() {
        ViewModelFactoryProvider viewModelFactoryProvider = new ViewModelFactoryProvider();
        FragmentSupplier fragmentSupplier = new FragmentSupplier(this);
        this.viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, n_2.a(ForgotPwdViewModel.class), new ViewModelStoreSupplier(fragmentSupplier), viewModelFactoryProvider);
    }

    @Override // base.BaseFragment
    public int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        y4.e_2.n(view, "view");
        ((ContactUsFormBinding) requireBinding()).emailEditText.addTextChangedListener(new TextChangedWatcher(new l_2() {
            @Override
            public Object c(Object o) {
                String str = (String) o;
                y4.e_2.n(str, "it");
                ForgotPwdViewModel viewModel = getViewModel();
                Objects.requireNonNull(viewModel);
                y4.e_2.n(str, "email");
                viewModel.emailError.k(Patterns.EMAIL_ADDRESS.matcher(str).matches() ? "" : MySimApplication.instance.getString(R.string.please_enter_valid_email));
                return j_2.a;
            }
        }));

        String linkText = getString(R.string.link_contact_us);
        y4.e_2.m(linkText, "getString(R.string.link_contact_us)");
        LinkTextView contactLink = ((ContactUsFormBinding) requireBinding()).contactLink;
        ArrayList linkUrls = new ArrayList();
        linkUrls.add(linkText);
        contactLink.highlightLinks(linkUrls, R.color.font_blue, true);
        contactLink.setOnTextLinkClickListener(new LinkTextView.OnTextLinkClickListener() {
            @Override
            public void onLinkClick(LinkTextView linkTextView, String link, String clickedText) {
                if (y4.e_2.h(linkText, clickedText)) {
                    b.d_2.g(ForgotPwdFragment.this)
                            .d(R.id.action_ForgotPwdFragment_to_ContactUsFragment, null, null);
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
                y4.e_2.m(appCompatEditText, "binding.tieEmail");
                String email = String.valueOf(appCompatEditText.getText());
                Objects.requireNonNull(viewModel);
                viewModel.emailInput.k(email);
            }
        });
        getViewModel().emailError.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public final void onChanged(Object obj) {
                String str = (String) obj;
                ForgotPwdFragment fragment = ForgotPwdFragment.this;
                TextInputLayout textInputLayout = ((ContactUsFormBinding) fragment.requireBinding()).emailLayout;
                y4.e_2.m(textInputLayout, "binding.tilEmail");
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
                ForgotPwdFragment forgotPwdFragment = ForgotPwdFragment.this;
                y4.e_2.m(resource, "it");
                BaseFragment.handleResource$default(forgotPwdFragment, resource, false, 2, null);
                if (StatusKt.isSuccess(resource.getStatus())) {
                    ForgotPwdFragment fragment = ForgotPwdFragment.this;
                    String string = fragment.getString(R.string.if_this_email_address_has_been_registered);
                    y4.e_2.m(string, "getString(R.string.if_th…ress_has_been_registered)");
                    AppCompatEditText appCompatEditText = ((ContactUsFormBinding) ForgotPwdFragment.this.requireBinding()).emailEditText;
                    y4.e_2.m(appCompatEditText, "binding.tieEmail");
                    fragment.showMessage(String.format(string, String.valueOf(appCompatEditText.getText())));
                }
            }
        });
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

    public static final ContactUsFormBinding getBinding(ForgotPwdFragment fragment) {
        return fragment.requireBinding();
    }

    public final ForgotPwdViewModel getViewModel() {
        return (ForgotPwdViewModel) this.viewModelLazy.getValue();
    }
}
