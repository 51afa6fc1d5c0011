/*
 * Posts a customer message and hands the server's reply back through a Ref.ObjectRef holder owned
 * by the caller; no table is involved. The request is turned into XML under a customer_message
 * root, encoded to bytes, and sent as a text/xml body whose media type gains a UTF-8 charset.
 * saveCallResult puts the reply in the holder and loadFromDb wraps the holder's current value in a
 * new LiveData. shouldFetch always returns true, so the message is posted on each run.
 */
package app.checkout;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.jaltavo.ew.mysim.android.api.ApiResponse;
import com.jaltavo.ew.mysim.android.api.MySimService;
import com.jaltavo.ew.mysim.android.api.PostCustomerMessageRequest;
import com.jaltavo.ew.mysim.android.api.PostCustomerMessageResponse;

import java.nio.charset.Charset;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.internal.Util;
import app.util.JsonToXmlConverter;
import kotlin.jvm.internal.Ref;
import app.executor.AppExecutors;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public final class PostCustomerMessageResource extends NetworkBoundResource<PostCustomerMessageResponse, PostCustomerMessageResponse> {
    public final Ref.ObjectRef<PostCustomerMessageResponse> result;
    public final CustomerRepository repository;
    public final PostCustomerMessageRequest request;

    @Override
    public LiveData<ApiResponse<PostCustomerMessageResponse>> createCall() {
        MySimService service = this.repository.mySimService;
        // "customer_message" becomes the root element of the XML built from the request.
        String xml = JsonToXmlConverter.toXml(this.request, "customer_message");
        MediaType mediaType = MediaType.get("text/xml");
        Intrinsics.checkParameterIsNotNull(xml, "$this$toRequestBody");
        Charset charset = Charsets.UTF_8;
        // The bare "text/xml" type declares no charset, so this is null and the first branch
        // appends one.
        Charset declaredCharset = mediaType.charset(null);
        if (declaredCharset == null) {
            // Example: "text/xml" is turned into "text/xml; charset=utf-8" to match the UTF-8
            // bytes sent.
            String withCharset = mediaType + "; charset=utf-8";
            Intrinsics.checkParameterIsNotNull(withCharset, "$this$toMediaTypeOrNull");
            // Reset to null before parsing, so if parsing throws, the body goes out without a
            // media type.
            mediaType = null;
            try {
                mediaType = MediaType.get(withCharset);
            } catch (IllegalArgumentException e) {
                // not a valid media type: the body is sent without one
            }
        } else {
            charset = declaredCharset;
        }
        // UTF-8 is used unless the media type had declared another charset, in which case that one
        // applies.
        byte[] bytes = xml.getBytes(charset);
        Intrinsics.checkExpressionValueIsNotNull(bytes, "(this as java.lang.String).getBytes(charset)");
        int length = bytes.length;
        Intrinsics.checkParameterIsNotNull(bytes, "$this$toRequestBody");
        // With offset 0 and the full array length the range is always valid.
        Util.checkOffsetAndCount(bytes.length, 0, length);
        return service.postCustomerMessage(RequestBody.create(mediaType, bytes, 0, length));
    }

    @NotNull
    @Override
    public LiveData<PostCustomerMessageResponse> loadFromDb() {
        // Reads the holder at call time; null if no reply has been stored and the caller passed an
        // empty holder.
        return new MutableLiveData<>(this.result.element);
    }

    @Override
    public void saveCallResult(@NotNull PostCustomerMessageResponse item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Keeps the whole reply, replacing any earlier one in the holder.
        this.result.element = item;
    }

    @Override
    public boolean shouldFetch(@Nullable PostCustomerMessageResponse data) {
        return true;
    }

    public PostCustomerMessageResource(CustomerRepository repository,
                                       Ref.ObjectRef<PostCustomerMessageResponse> result,
                                       PostCustomerMessageRequest request,
                                       AppExecutors appExecutors) {
        super(appExecutors);
        this.repository = repository;
        this.result = result;
        this.request = request;
    }

}
