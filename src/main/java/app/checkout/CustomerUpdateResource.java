/*
 * Sends a customer update as an XML body and stores the user returned by the service. shouldFetch
 * answers true, so the update goes out on every run. createCall serialises the request under a
 * "customer" root, encodes it in UTF-8 and calls putCustomer. On success saveCallResult inserts
 * the response's user through the user DAO. loadFromDb gives an empty LiveData, so the stored user
 * is not read back through this resource.
 */
package app.checkout;

import androidx.lifecycle.LiveData;

import app.executor.AppExecutors;
import app.util.JsonToXmlConverter;
import app.util.NullLiveData;
import com.jaltavo.ew.mysim.android.api.ApiResponse;
import com.jaltavo.ew.mysim.android.api.MySimService;
import com.jaltavo.ew.mysim.android.api.PutCustomerRequest;
import com.jaltavo.ew.mysim.android.api.PutCustomerResponse;
import com.jaltavo.ew.mysim.android.vo.User;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.internal.Util;

import java.nio.charset.Charset;

public final class CustomerUpdateResource extends NetworkBoundResource<PutCustomerResponse, User> {

    public final PutCustomerRequest request;
    public final CustomerRepository repository;

    @Override
    public boolean shouldFetch(User data) {
        // True for any value, null included, so the update goes out every time.
        return true;
    }

    @Override
    public void saveCallResult(PutCustomerResponse item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Only the user inside the response is persisted.
        repository.userDao.insertUser(item.getUser());
    }

    @Override
    public LiveData<User> loadFromDb() {
        return NullLiveData.empty();
    }

    @Override
    public LiveData<ApiResponse<PutCustomerResponse>> createCall() {
        // The request is sent as a text/xml body
        MySimService mySimService = repository.mySimService;
        String writeInXml = JsonToXmlConverter.toXml(request, "customer");

        MediaType parse = MediaType.get("text/xml");
        Intrinsics.checkParameterIsNotNull(writeInXml, "$this$toRequestBody");
        Charset charset = Charsets.UTF_8;
        MediaType parse2 = parse;
        // "text/xml" has no charset parameter, so this is null and the branch below always runs.
        Charset charset2 = parse.charset(null);
        if (charset2 == null) {
            Intrinsics.checkParameterIsNotNull(parse + "; charset=utf-8" , "$this$toMediaTypeOrNull");
            parse2 = null;
            try {
                // Produces "text/xml; charset=utf-8". If parsing fails, the body is created with a
                // null media type.
                parse2 = MediaType.get(parse + "; charset=utf-8");
            } catch (IllegalArgumentException e) {
                // an invalid media type leaves the body without one
            }
            charset2 = charset;
        }
        byte[] bytes = writeInXml.getBytes(charset2);
        Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
        int length = bytes.length;
        Intrinsics.checkParameterIsNotNull(bytes, "$this$toRequestBody");
        // An offset of 0 with the full length always passes, so the whole XML is sent.
        Util.checkOffsetAndCount(bytes.length, 0, length);
        return mySimService.putCustomer(RequestBody.create(parse2, bytes, 0, length));
    }

    public CustomerUpdateResource(CustomerRepository repository, PutCustomerRequest putCustomerRequest, AppExecutors appExecutors) {
        super(appExecutors);
        this.repository = repository;
        request = putCustomerRequest;
    }
}
