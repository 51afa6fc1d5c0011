/*
 * Posts a customer thread and hands the server's reply back through a Ref.ObjectRef holder owned
 * by the caller; nothing goes to a database. The request is turned into XML under a
 * customer_thread root, encoded to bytes, and sent as a text/xml body whose media type gains a
 * UTF-8 charset. saveCallResult puts the reply in the holder and loadFromDb wraps the holder's
 * current value in a new LiveData. shouldFetch always returns true, so every run sends a new post.
 */
package app.checkout;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.jaltavo.ew.mysim.android.api.ApiResponse;
import com.jaltavo.ew.mysim.android.api.MySimService;
import com.jaltavo.ew.mysim.android.api.PostCustomerThreadRequest;
import com.jaltavo.ew.mysim.android.api.PostCustomerThreadResponse;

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

public final class PostCustomerThreadResource extends NetworkBoundResource<PostCustomerThreadResponse, PostCustomerThreadResponse> {
    public final Ref.ObjectRef<PostCustomerThreadResponse> result;
    public final CustomerRepository repository;
    public final PostCustomerThreadRequest request;

    @Override
    public LiveData<ApiResponse<PostCustomerThreadResponse>> createCall() {
        MySimService service = this.repository.mySimService;
        // "customer_thread" names the root element of the XML built from the request.
        String xml = JsonToXmlConverter.toXml(this.request, "customer_thread");
        MediaType mediaType = MediaType.get("text/xml");
        Intrinsics.checkParameterIsNotNull(xml, "$this$toRequestBody");
        Charset charset = Charsets.UTF_8;
        // "text/xml" as given has no charset parameter, so this is null and the charset is added
        // in the first branch.
        Charset declaredCharset = mediaType.charset(null);
        if (declaredCharset == null) {
            // Example: "text/xml" becomes "text/xml; charset=utf-8", matching the UTF-8 encoding
            // of the body.
            String withCharset = mediaType + "; charset=utf-8";
            Intrinsics.checkParameterIsNotNull(withCharset, "$this$toMediaTypeOrNull");
            // Nulled before the parse so a failed parse sends the body with no media type at all.
            mediaType = null;
            try {
                mediaType = MediaType.get(withCharset);
            } catch (IllegalArgumentException e) {
                // not a valid media type: the body is sent without one
            }
        } else {
            charset = declaredCharset;
        }
        // Encodes in UTF-8 unless the media type had already declared a charset of its own.
        byte[] bytes = xml.getBytes(charset);
        Intrinsics.checkExpressionValueIsNotNull(bytes, "(this as java.lang.String).getBytes(charset)");
        int length = bytes.length;
        Intrinsics.checkParameterIsNotNull(bytes, "$this$toRequestBody");
        // Offset 0 and the whole array length always lie inside the array, so this check never
        // fails.
        Util.checkOffsetAndCount(bytes.length, 0, length);
        return service.postCustomerThread(RequestBody.create(mediaType, bytes, 0, length));
    }

    @NotNull
    @Override
    public LiveData<PostCustomerThreadResponse> loadFromDb() {
        // A new LiveData holding the holder's value at this moment; null if no reply has been
        // stored yet.
        return new MutableLiveData<>(this.result.element);
    }

    @Override
    public void saveCallResult(@NotNull PostCustomerThreadResponse item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Replaces any earlier reply in the holder with this one.
        this.result.element = item;
    }

    @Override
    public boolean shouldFetch(@Nullable PostCustomerThreadResponse data) {
        return true;
    }

    public PostCustomerThreadResource(CustomerRepository repository,
                                      Ref.ObjectRef<PostCustomerThreadResponse> result,
                                      PostCustomerThreadRequest request,
                                      AppExecutors appExecutors) {
        super(appExecutors);
        this.repository = repository;
        this.result = result;
        this.request = request;
    }

}
