/*
 * Sends an address update to the service as an XML body and stores the address that comes back in
 * the address table. shouldFetch answers true, so every run sends the update. createCall
 * serialises the request under an "address" root, encodes it in UTF-8 and passes the body to
 * putAddress. On success saveCallResult inserts the response's address through the repository's
 * DAO, while loadFromDb gives only an empty LiveData, so the stored row is never read back through
 * this resource.
 */
package app.checkout;

import androidx.lifecycle.LiveData;

import app.executor.AppExecutors;
import app.util.JsonToXmlConverter;
import app.util.NullLiveData;
import com.jaltavo.ew.mysim.android.api.ApiResponse;
import com.jaltavo.ew.mysim.android.api.MySimService;
import com.jaltavo.ew.mysim.android.api.PutAddressRequest;
import com.jaltavo.ew.mysim.android.api.PutAddressResponse;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.internal.Util;

import java.nio.charset.Charset;

public final class AddressUpdateResource extends NetworkBoundResource<PutAddressResponse, PutAddressResponse> {

    public final CustomerRepository repository;
    public final PutAddressRequest request;

    /**
     * Returns true for any value, null included, so the update is always sent.
     */
    @Override
    public boolean shouldFetch(PutAddressResponse itemNull) {
        return true;
    }

    @Override
    public void saveCallResult(PutAddressResponse item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Only the address part of the response is persisted; the rest of the body is dropped.
        repository.addressDao.insert(item.getAddress());
    }

    @Override
    public LiveData<PutAddressResponse> loadFromDb() {
        // Nothing is read back from storage, so the caller gets no loaded address from this
        // resource.
        return NullLiveData.empty();
    }

    @Override
    public LiveData<ApiResponse<PutAddressResponse>> createCall() {
        // The request is sent as a text/xml body
        MySimService mySimService = repository.mySimService;
        String writeInXml = JsonToXmlConverter.toXml(request, "address");
        MediaType parse = MediaType.get("text/xml");
        Intrinsics.checkParameterIsNotNull(writeInXml, "$this$toRequestBody");
        Charset charset = Charsets.UTF_8;
        MediaType parse2 = parse;
        // The parsed "text/xml" carries no charset parameter, so charset(null) returns null and
        // the branch below always runs.
        Charset charset2 = parse.charset(null);
        if (charset2 == null) {
            Intrinsics.checkParameterIsNotNull(parse + "; charset=utf-8", "$this$toMediaTypeOrNull");
            parse2 = null;
            try {
                // Appends the charset so the body is labelled "text/xml; charset=utf-8", which
                // matches the UTF-8 bytes produced below.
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
        // An offset of 0 with a count equal to the array length always passes this bounds check,
        // so the whole XML is sent.
        Util.checkOffsetAndCount(bytes.length, 0, length);
        return mySimService.putAddress(RequestBody.create(parse2, bytes, 0, length));
    }

    public AddressUpdateResource(CustomerRepository repository, PutAddressRequest putAddressRequest, AppExecutors appExecutors) {
        super(appExecutors);
        this.repository = repository;
        request = putAddressRequest;
    }
}
