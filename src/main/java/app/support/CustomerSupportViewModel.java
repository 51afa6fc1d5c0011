package app.support;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.q_2;
import androidx.lifecycle.y_2;
import androidx.lifecycle.z_2;

import app.checkout.CustomerRepository;
import app.checkout.PostCustomerMessageResource;
import app.checkout.PostCustomerThreadResource;

import com.jaltavo.ew.mysim.android.api.PostCustomerMessageRequest;
import com.jaltavo.ew.mysim.android.api.PostCustomerMessageResponse;
import com.jaltavo.ew.mysim.android.api.PostCustomerThreadRequest;
import com.jaltavo.ew.mysim.android.api.PostCustomerThreadResponse;
import com.jaltavo.ew.mysim.android.vo.Resource;

import sa.m_2;

/**
 * Support form state plus two request streams. Each posted request is turned into a response
 * LiveData through its own resource.
 */
public final class CustomerSupportViewModel extends z_2 {
    public final CustomerRepository userRepository;
    public final q_2<PostCustomerThreadRequest> threadRequests;
    public final LiveData<Resource<PostCustomerThreadResponse>> threadResponse;
    public final q_2<PostCustomerMessageRequest> messageRequests;
    public final LiveData<Resource<PostCustomerMessageResponse>> messageResponse;

    public final q_2<String> subject;
    public final q_2<String> threadId;
    public final q_2<String> body;
    public final q_2<Boolean> canSubmit;

    public CustomerSupportViewModel(CustomerRepository userRepository) {
        this.userRepository = userRepository;
        this.threadRequests = new q_2<>();
        // Every thread request that reaches this lambda gets a fresh resource and holder. None are
        // reused across requests.
        this.threadResponse = y_2.a(this.threadRequests, request -> {
            // Shared holder handed to the resource, starting empty.
            m_2 holder = new m_2<>();
            holder.n = null;
            return new PostCustomerThreadResource(this.userRepository, holder, request, this.userRepository.appExecutors).asLiveData();
        });
        this.messageRequests = new q_2<>();
        this.messageResponse = y_2.a(this.messageRequests, request -> {
            // Same pattern as the thread path: one new holder per message request.
            m_2 holder = new m_2<>();
            holder.n = null;
            return new PostCustomerMessageResource(this.userRepository, holder, request, this.userRepository.appExecutors).asLiveData();
        });
        this.subject = new q_2<>("");
        this.threadId = new q_2<>("");
        this.body = new q_2<>("");
        // All text fields start as "", so submit starts disabled.
        this.canSubmit = new q_2<>(false);
    }

    public final void updateSubmitEnabled() {
        // True only when subject and body are set and threadId is empty; null counts as empty. For
        // example, subject "Hi", body "Help" and threadId "" give true, while threadId "42" gives
        // false.
        canSubmit.k(!TextUtils.isEmpty(subject.d()) && !TextUtils.isEmpty(body.d()) && TextUtils.isEmpty(threadId.d()));
    }
}
