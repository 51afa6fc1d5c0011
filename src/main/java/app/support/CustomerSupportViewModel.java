/*
 * Backs a customer-support form: posting a request to threadRequests or messageRequests starts a
 * new network resource, and its LiveData result comes out through threadResponse or
 * messageResponse. switchMap drops the previous request's source when a new request is posted, so
 * only the latest result is delivered. The subject, threadId and body fields start as empty
 * strings, and canSubmit changes only when updateSubmitEnabled is called after they are edited.
 */
package app.support;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import app.checkout.CustomerRepository;
import app.checkout.PostCustomerMessageResource;
import app.checkout.PostCustomerThreadResource;

import com.jaltavo.ew.mysim.android.api.PostCustomerMessageRequest;
import com.jaltavo.ew.mysim.android.api.PostCustomerMessageResponse;
import com.jaltavo.ew.mysim.android.api.PostCustomerThreadRequest;
import com.jaltavo.ew.mysim.android.api.PostCustomerThreadResponse;
import com.jaltavo.ew.mysim.android.vo.Resource;

import kotlin.jvm.internal.Ref;

public final class CustomerSupportViewModel extends ViewModel {
    public final CustomerRepository userRepository;
    public final MutableLiveData<PostCustomerThreadRequest> threadRequests;
    public final LiveData<Resource<PostCustomerThreadResponse>> threadResponse;
    public final MutableLiveData<PostCustomerMessageRequest> messageRequests;
    public final LiveData<Resource<PostCustomerMessageResponse>> messageResponse;

    public final MutableLiveData<String> subject;
    public final MutableLiveData<String> threadId;
    public final MutableLiveData<String> body;
    /**
     * Starts false, so submission stays disabled until updateSubmitEnabled runs.
     */
    public final MutableLiveData<Boolean> canSubmit;

    public CustomerSupportViewModel(CustomerRepository userRepository) {
        this.userRepository = userRepository;
        this.threadRequests = new MutableLiveData<>();
        // The lambda runs once for each posted request, and only while threadResponse has an
        // active observer.
        this.threadResponse = Transformations.switchMap(this.threadRequests, request -> {
            // Shared holder handed to the resource, starting empty.
            Ref.ObjectRef holder = new Ref.ObjectRef<>();
            holder.element = null;
            return new PostCustomerThreadResource(this.userRepository, holder, request, this.userRepository.appExecutors).asLiveData();
        });
        this.messageRequests = new MutableLiveData<>();
        this.messageResponse = Transformations.switchMap(this.messageRequests, request -> {
            Ref.ObjectRef holder = new Ref.ObjectRef<>();
            holder.element = null;
            return new PostCustomerMessageResource(this.userRepository, holder, request, this.userRepository.appExecutors).asLiveData();
        });
        this.subject = new MutableLiveData<>("");
        this.threadId = new MutableLiveData<>("");
        this.body = new MutableLiveData<>("");
        this.canSubmit = new MutableLiveData<>(false);
    }

    public final void updateSubmitEnabled() {
        // Needs subject and body non-empty and threadId empty, and TextUtils treats null as empty.
        // Example: subject "SIM", body "no signal" and threadId "" give true, while threadId "42"
        // gives false.
        canSubmit.setValue(!TextUtils.isEmpty(subject.getValue()) && !TextUtils.isEmpty(body.getValue()) && TextUtils.isEmpty(threadId.getValue()));
    }
}
