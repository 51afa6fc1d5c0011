/*
 * Contact-us form that sends a support message in two steps. The email and message fields write
 * into the view model and toggle submit; submit posts a thread request, the observer on the thread
 * response turns a successful response into a message request for that thread's id, and the
 * message response observer shows the final result. All views are bound in onViewCreated and every
 * observer follows the view lifecycle.
 */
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

import kotlin.Lazy;
import kotlin.Unit;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import javax.inject.Inject;

import app.util.DateUtils;
import app.util.TextChangedWatcher;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import extensions.FragmentUtilsKt;

import app.ui.binding.FormBindingBase;

import kotlin.jvm.internal.Intrinsics;

import app.di.ESimsView;

import app.session.ResourceObservers;
import app.session.SessionStore;

import app.support.CustomerSupportViewModel;

public final class ContactUsFragment extends BaseFragment<FormBindingBase> implements ESimsView {

    @Inject
    public ViewModelProvider.Factory viewModelFactory;

    public int layoutId = R.layout.fragment_contact_us;

    @Override
    public int getLayoutId() {
        return layoutId;
    }

    /**
     * The view model is created on first access in this fragment's own ViewModelStore, using the
     * factory Dagger injects, so it lives as long as the fragment rather than the activity.
     */
    public final Lazy viewModel = FragmentViewModelLazyKt.createViewModelLazy(
            this, Reflection.getOrCreateKotlinClass(CustomerSupportViewModel.class),
            new ViewModelStoreSupplier(new FragmentSupplier(this)),
            new ViewModelFactoryProvider());

    public ContactUsFragment() {
        super();
    }

    public final CustomerSupportViewModel getViewModel() {
        return (CustomerSupportViewModel) viewModel.getValue();
    }

    /**
     * Stores the email text in subject and puts a validation message in threadId, which the
     * observer below shows as the email layout's error; a valid address writes an empty string so
     * the error clears.
     */
    private final class EmailTextWatcher extends Lambda implements Function1 {

        @Override
        public Object invoke(Object o) {
            String email = (String) o;
            Intrinsics.checkNotNullParameter(email, "it");
            CustomerSupportViewModel model = getViewModel();
            model.subject.setValue(email);
            MutableLiveData<String> emailError = model.threadId;
            String error;
            if (Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                error = "";
            } else {
                error = MySimApplication.instance.getString(R.string.please_enter_valid_email);
            }
            emailError.setValue(error);
            // Runs after both values are set so the submit state sees the new text and its error
            // together.
            model.updateSubmitEnabled();
            return Unit.INSTANCE;
        }

        EmailTextWatcher() {
            super(1);
        }
    }

    /**
     * Copies the name field's text into body, the text later sent both in the thread request and
     * in the message request.
     */
    private final class MessageTextWatcher extends Lambda implements Function1 {

        @Override
        public Object invoke(Object o) {
            String message = (String) o;
            Intrinsics.checkNotNullParameter(message, "it");
            CustomerSupportViewModel model = getViewModel();
            model.body.setValue(message);
            model.updateSubmitEnabled();
            return Unit.INSTANCE;
        }

        MessageTextWatcher() {
            super(1);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        getBinding().setViewModel(getViewModel());
        getBinding().emailEdit.addTextChangedListener(new TextChangedWatcher(new EmailTextWatcher()));

        getBinding().nameEdit.addTextChangedListener(new TextChangedWatcher(new MessageTextWatcher()));

        // The watchers are added before this setText, so the prefilled saved email is validated
        // and copied into the view model just like typed text.
        getBinding().emailEdit.setText(SessionStore.getEmail(FragmentUtilsKt.getPreferences(requireActivity()), null, 1));

        getBinding().submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                CustomerSupportViewModel model = getViewModel();
                String customerId = SessionStore.getUserId(FragmentUtilsKt.getPreferences(requireActivity()), null, 1);
                // Subject and body are read from the view model at click time, so they hold
                // whatever the watchers last wrote; the customer id comes from the saved session.
                model.threadRequests.setValue(new PostCustomerThreadRequest("1", "2", "1", "2", "YOUR_THREAD_TOKEN", "2130706433",
                        model.subject.getValue(), customerId, "open", model.body.getValue()));
            }
        });

        getViewModel().threadId.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object o) {
                String errMsg = (String) o;
                TextInputLayout tilEmail = getBinding().emailLayout;
                Intrinsics.checkNotNullExpressionValue(tilEmail, "binding.tilEmail");
                // Setting the error to the empty string written for a valid email clears the shown
                // message.
                tilEmail.setError(errMsg);
            }
        });

        LiveData threadResponse = getViewModel().threadResponse;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");

        ResourceObservers.observeResource(threadResponse, viewLifecycleOwner, new Observer() {

            @Override
            public void onChanged(Object o) {
                Resource resource = (Resource) o;
                // Any status other than ERROR clears the error state, including loading.
                updateErrorState(Status.ERROR != resource.getStatus());
                BaseFragment.showProgress(ContactUsFragment.this, resource, false, 2, null);

                // A message can only be posted once the thread exists, because it needs the thread
                // id from this response.
                if (StatusKt.isSuccess(resource.getStatus())) {
                    CustomerSupportViewModel viewModel = getViewModel();
                    DateUtils dateUtils = DateUtils.instance;
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    Calendar calendar = Calendar.getInstance();
                    Intrinsics.checkNotNullExpressionValue(calendar, "Calendar.getInstance()");
                    String currentTime = format.format(calendar.getTime());
                    Intrinsics.checkNotNullExpressionValue(currentTime, "format.format(Calendar.getInstance().time)");
                    MutableLiveData<PostCustomerMessageRequest> messageRequests = viewModel.messageRequests;
                    Resource<PostCustomerThreadResponse> threadResource = viewModel.threadResponse.getValue();
                    // Stays null if the resource, its data or its thread is missing, and the
                    // message request is then sent with a null thread id.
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
                    // The same formatted local time, pattern yyyy-MM-dd HH:mm:ss, fills both
                    // timestamp fields so they always match.
                    messageRequests.setValue(new PostCustomerMessageRequest("2", "1", "0", "", s, "87964726", body, "", "", "", currentTime, currentTime, ""));
                }
            }
        });

        LiveData messageResponse = getViewModel().messageResponse;
        LifecycleOwner messageLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(messageLifecycleOwner, "viewLifecycleOwner");

        ResourceObservers.observeResource(messageResponse, messageLifecycleOwner, new Observer() {

            @Override
            public void onChanged(Object o) {
                Resource resource = (Resource) o;
                Intrinsics.checkNotNullExpressionValue(resource, "it");
                BaseFragment.showResult(ContactUsFragment.this, resource, false, 2, null);

                // The confirmation appears only after the message itself, not just the thread, has
                // been accepted.
                if (StatusKt.isSuccess(resource.getStatus())) {
                    showMessage(R.string.we_have_received_your_message);
                }
            }
        });
    }

    private final class ViewModelFactoryProvider extends Lambda implements Function0 {

        @Override
        public Object invoke() {
            ViewModelProvider.Factory factory = viewModelFactory;
            // Reading the view model before Dagger has injected the factory ends here with an
            // uninitialized-property exception.
            if (factory == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
                throw null;
            }
            return factory;
        }

        ViewModelFactoryProvider() {
            super(0);
        }
    }
}
