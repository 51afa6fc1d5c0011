package com.jaltavo.ew.mysim.android.ui.contactUs;

import android.os.Bundle;
import android.util.Patterns;
import android.view.View;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.textfield.TextInputLayout;
import com.jaltavo.ew.mysim.android.MySimApplication;
import com.jaltavo.ew.mysim.android.R;
import com.jaltavo.ew.mysim.android.api.PostCustomerMessageRequest;
import com.jaltavo.ew.mysim.android.api.PostCustomerThreadRequest;
import com.jaltavo.ew.mysim.android.api.PostCustomerThreadResponse;
import com.jaltavo.ew.mysim.android.vo.Resource;
import com.jaltavo.ew.mysim.android.vo.Status;
import com.jaltavo.ew.mysim.android.vo.StatusKt;

import base.BaseFragment;

import ha.c_2;
import ha.j_2;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import javax.inject.Inject;

import app.util.DateUtils;
import app.util.TextChangedWatcher;

import ra.a_2;
import ra.l_2;

import sa.g_2;
import sa.n_2;

import helper.FragmentUtilsKt;

import app.ui.binding.FormBindingBase;

import y4.e_2;

import app.di.ESimsView;

import app.session.ResourceObservers;
import app.session.SessionStore;

import app.support.CustomerSupportViewModel;

/**
 * Form that first opens a support thread. Once the thread exists, it posts the message body into
 * it.
 */
public final class ContactUsFragment extends BaseFragment<FormBindingBase> implements ESimsView {

    @Inject
    public ViewModelProvider.Factory viewModelFactory;

    public int layoutId = R.layout.fragment_contact_us;

    @Override
    public int getLayoutId() {
        return layoutId;
    }

    /**
     * The view model is scoped to this fragment's own store. It is created with the injected
     * factory on first access.
     */
    public final c_2 viewModel = FragmentViewModelLazyKt.createViewModelLazy(
            this, n_2.a(CustomerSupportViewModel.class),
            new ViewModelStoreSupplier(new FragmentSupplier(this)),
            new ViewModelFactoryProvider());

    public ContactUsFragment() {
        super();
    }

    public final CustomerSupportViewModel getViewModel() {
        return (CustomerSupportViewModel) viewModel.getValue();
    }

    private final class EmailTextWatcher extends g_2 implements l_2 {

        @Override
        public Object c(Object o) {
            String email = (String) o;
            e_2.n(email, "it");
            CustomerSupportViewModel model = getViewModel();
            model.email.k(email);
            // threadId carries the email error text, not a thread id. The observer below shows
            // that text on the email field.
            MutableLiveData<String> emailError = model.threadId;
            String error;
            // An empty string clears the field error. validate runs after every edit, so the form
            // state always reflects both fields.
            if (Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                error = "";
            } else {
                error = MySimApplication.instance.getString(R.string.please_enter_valid_email);
            }
            emailError.k(error);
            model.validate();
            return j_2.a;
        }

        EmailTextWatcher() {
            super(1);
        }
    }

    private final class MessageTextWatcher extends g_2 implements l_2 {

        @Override
        public Object c(Object o) {
            String message = (String) o;
            e_2.n(message, "it");
            CustomerSupportViewModel model = getViewModel();
            model.body.k(message);
            model.validate();
            return j_2.a;
        }

        MessageTextWatcher() {
            super(1);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        e_2.n(view, "view");
        getBinding().setViewModel(getViewModel());
        getBinding().emailEdit.addTextChangedListener(new TextChangedWatcher(new EmailTextWatcher()));

        // The message is typed into nameEdit. That text feeds model.body, which is the body that
        // gets sent.
        getBinding().nameEdit.addTextChangedListener(new TextChangedWatcher(new MessageTextWatcher()));

        // The watcher is added before the text is set, so the saved email is validated straight
        // away.
        getBinding().emailEdit.setText(SessionStore.getEmail(FragmentUtilsKt.getPreferences(V(), null, 1), null, 1));

        getBinding().submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                CustomerSupportViewModel model = getViewModel();
                // The user id is read at click time rather than when the view is created.
                String customerId = SessionStore.getUserId(FragmentUtilsKt.getPreferences(V(), null, 1), null, 1);
                // Posting to threadRequests starts the thread request. Email and body are taken as
                // they are now, even if validation failed.
                model.threadRequests.k(new PostCustomerThreadRequest("1", "2", "1", "2", "YOUR_THREAD_TOKEN", "2130706433",
                        model.email.getValue(), customerId, "open", model.body.getValue()));
            }
        });

        getViewModel().threadId.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object o) {
                String errMsg = (String) o;
                TextInputLayout tilEmail = getBinding().emailLayout;
                e_2.m(tilEmail, "binding.tilEmail");
                tilEmail.setError(errMsg);
            }
        });

        LiveData threadResponse = getViewModel().threadResponse;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        e_2.m(viewLifecycleOwner, "viewLifecycleOwner");

        ResourceObservers.observeResource(threadResponse, viewLifecycleOwner, new Observer() {

            @Override
            public void onChanged(Object o) {
                Resource resource = (Resource) o;
                // Every status except ERROR clears the error state, including loading.
                updateErrorState(Status.ERROR != resource.getStatus());
                BaseFragment.showProgress(ContactUsFragment.this, resource, false, 2, null);

                // The message is posted only after the thread succeeds. Its thread id comes from
                // the stored response and is null if any part is missing.
                if (StatusKt.isSuccess(resource.getStatus())) {
                    CustomerSupportViewModel viewModel = getViewModel();
                    DateUtils dateUtils = DateUtils.instance;
                    // Formatted in the device's default time zone. The same string fills both time
                    // fields.
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    Calendar calendar = Calendar.getInstance();
                    e_2.m(calendar, "Calendar.getInstance()");
                    String currentTime = format.format(calendar.getTime());
                    e_2.m(currentTime, "format.format(Calendar.getInstance().time)");
                    MutableLiveData<PostCustomerMessageRequest> messageRequests = viewModel.messageRequests;
                    Resource<PostCustomerThreadResponse> threadResource = viewModel.threadResponse.getValue();
                    String s = null;
                    if (threadResource != null) {
                        PostCustomerThreadResponse data = threadResource.getData();
                        if (data != null) {
                            PostCustomerThreadResponse.CustomerThread customerThread = data.getCustomerThread();
                            if (customerThread != null) {
                                s = customerThread.getId();
                            }
                        }
                    }
                    String body = viewModel.body.getValue();
                    messageRequests.k(new PostCustomerMessageRequest("2", "1", "0", "", s, "87964726", body, "", "", "", currentTime, currentTime, ""));
                }
            }
        });

        LiveData messageResponse = getViewModel().messageResponse;
        LifecycleOwner messageLifecycleOwner = getViewLifecycleOwner();
        e_2.m(messageLifecycleOwner, "viewLifecycleOwner");

        ResourceObservers.observeResource(messageResponse, messageLifecycleOwner, new Observer() {

            @Override
            public void onChanged(Object o) {
                Resource resource = (Resource) o;
                e_2.m(resource, "it");
                BaseFragment.showResult(ContactUsFragment.this, resource, false, 2, null);

                // The confirmation appears only when the message succeeds, not just the thread.
                if (StatusKt.isSuccess(resource.getStatus())) {
                    showMessage(R.string.we_have_received_your_message);
                }
            }
        });
    }

    /**
     * Reads the injected factory on first view-model access, which comes after injection. If the
     * field is unset, it ends in a NullPointerException.
     */
    private final class ViewModelFactoryProvider extends g_2 implements a_2 {

        @Override
        public Object invoke() {
            ViewModelProvider.Factory factory = viewModelFactory;
            if (factory == null) {
                e_2.u("viewModelFactory");
                throw null;
            }
            return factory;
        }

        ViewModelFactoryProvider() {
            super(0);
        }
    }
}
