/*
 * Builds the request body from the PostCustomerRequest each time createCall runs, sends it, and
 * saves the returned user. The first local value is the holder's element and shouldFetch is always
 * true, so every start makes the network call.
 */
package app.checkout;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.executor.AppExecutors;
import app.util.JsonToXmlConverter;

import com.jaltavo.ew.mysim.android.api.ApiResponse;
import com.jaltavo.ew.mysim.android.api.PostCustomerRequest;
import com.jaltavo.ew.mysim.android.api.PostCustomerResponse;
import com.jaltavo.ew.mysim.android.vo.User;

import java.nio.charset.Charset;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.Charsets;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Sends a new customer as XML under a "customer" root. The user from the response goes into the
 * caller's holder and into the user table.
 */
public final class PostCustomerResource extends NetworkBoundResource<PostCustomerResponse, User> {
    public final CustomerRepository repository;
    public final Ref.ObjectRef<User> result;
    public final PostCustomerRequest request;

    @Override
    public LiveData<ApiResponse<PostCustomerResponse>> createCall() {
        String xml = JsonToXmlConverter.toXml(this.request, "customer");
        // The header and the byte encoding both say UTF-8, so non-ASCII names reach the server in
        // the charset the header declares.
        MediaType contentType = MediaType.parse("text/xml; charset=utf-8");
        Charset charset = Charsets.UTF_8;
        RequestBody body = RequestBody.create(contentType, xml.getBytes(charset));
        return this.repository.mySimService.postCustomers(body);
    }

    @Override
    public LiveData<User> loadFromDb() {
        // With a new holder, as CompanyViewModel passes, this first value is null.
        return new MutableLiveData<>(this.result.element);
    }

    @Override
    public void saveCallResult(PostCustomerResponse item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // The holder gets the response's user even when it is null; only a non-null user is
        // written to the user table.
        this.result.element = item.getUser();
        if (item.getUser() != null) {
            this.repository.userDao.insertUser(item.getUser());
        }
    }

    @Override
    public boolean shouldFetch(User data) {
        // The holder's value is never reason enough to skip the post, so each start sends the
        // customer again.
        return true;
    }

    public PostCustomerResource(CustomerRepository repository, Ref.ObjectRef<User> result,
                                PostCustomerRequest request, AppExecutors appExecutors) {
        super(appExecutors);
        this.repository = repository;
        this.result = result;
        this.request = request;
    }
}
