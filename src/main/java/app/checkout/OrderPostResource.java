/*
 * Posts an order to the service as an XML body and hands the response back through a holder shared
 * with the caller. createCall serialises the request under an "order" root, encodes it in UTF-8
 * and sends it with postOrder. On success saveCallResult writes the body into holder.element, and
 * loadFromDb wraps the holder's current content in a fresh LiveData. The response is never written
 * to the database.
 */
package app.checkout;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.executor.AppExecutors;
import app.util.JsonToXmlConverter;
import com.jaltavo.ew.mysim.android.api.ApiResponse;
import com.jaltavo.ew.mysim.android.api.MySimService;
import com.jaltavo.ew.mysim.android.api.PostOrderRequest;
import com.jaltavo.ew.mysim.android.api.PostOrderResponse;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.Charsets;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.internal.Util;

import java.nio.charset.Charset;

public final class OrderPostResource extends NetworkBoundResource<PostOrderResponse, PostOrderResponse> {

    /**
     * Shared with the creator, which can read the order response from it after a success.
     */
    public final Ref.ObjectRef holder;
    public final PostOrderRequest request;
    public final MySimRepository repository;

    @Override
    public boolean shouldFetch(PostOrderResponse itemNull) {
        // True for any value, so the order is posted each time the resource runs.
        return true;
    }

    @Override
    public void saveCallResult(PostOrderResponse item) {
        Intrinsics.checkNotNullParameter(item, "item");
        holder.element = item;
    }

    @Override
    public LiveData<PostOrderResponse> loadFromDb() {
        // Reads the holder when called, not later; before a success it holds whatever the creator
        // placed there.
        return new MutableLiveData<>((PostOrderResponse) holder.element);
    }

    @Override
    public LiveData<ApiResponse<PostOrderResponse>> createCall() {
        // The request is sent as a text/xml body
        MySimService mySimService = repository.mySimService;
        String writeInXml = JsonToXmlConverter.toXml(request, "order");
        MediaType parse = MediaType.get("text/xml");
        Intrinsics.checkParameterIsNotNull(writeInXml, "$this$toRequestBody");
        Charset charset = Charsets.UTF_8;
        MediaType parse2 = parse;
        // "text/xml" has no charset, so this is null and the UTF-8 branch is always taken.
        Charset charset2 = parse.charset(null);
        if (charset2 == null) {
            Intrinsics.checkParameterIsNotNull(parse + "; charset=utf-8" , "$this$toMediaTypeOrNull");
            parse2 = null;
            try {
                parse2 = MediaType.get(parse + "; charset=utf-8");
            } catch (IllegalArgumentException e) {
                // an invalid media type leaves the body without one
            }
            charset2 = charset;
        }
        // Produces UTF-8 bytes, matching the charset appended to the media type.
        byte[] bytes = writeInXml.getBytes(charset2);
        Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
        int length = bytes.length;
        Intrinsics.checkParameterIsNotNull(bytes, "$this$toRequestBody");
        Util.checkOffsetAndCount(bytes.length, 0, length);
        return mySimService.postOrder(RequestBody.create(parse2, bytes, 0, length));
    }

    public OrderPostResource(MySimRepository myRepository, Ref.ObjectRef holder, PostOrderRequest postOrderRequest, AppExecutors appExecutors) {
        super(appExecutors);
        this.repository = myRepository;
        this.holder = holder;
        this.request = postOrderRequest;
    }
}
