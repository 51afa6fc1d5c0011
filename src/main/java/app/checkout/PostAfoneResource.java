/*
 * Posts an afone request and hands the server's reply back through a Ref.ObjectRef holder owned by
 * the caller; nothing is written to a database. The request is turned into XML under an afone root
 * and sent as a text/xml body with a UTF-8 charset added to its media type. saveCallResult puts
 * the reply in the holder and loadFromDb wraps the holder's current value in a new LiveData.
 * shouldFetch always returns true, so each run posts again.
 */
package app.checkout;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.jaltavo.ew.mysim.android.api.ApiResponse;
import com.jaltavo.ew.mysim.android.api.MySimService;
import com.jaltavo.ew.mysim.android.api.PostAfoneRequest;
import com.jaltavo.ew.mysim.android.api.PostAfoneResponse;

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

public final class PostAfoneResource extends NetworkBoundResource<PostAfoneResponse, PostAfoneResponse> {
    public final Ref.ObjectRef<PostAfoneResponse> result;
    public final CustomerRepository repository;
    public final PostAfoneRequest request;

    @Override
    public LiveData<ApiResponse<PostAfoneResponse>> createCall() {
        MySimService service = this.repository.mySimService;
        // "afone" is used as the root element name of the XML produced from the request.
        String xml = JsonToXmlConverter.toXml(this.request, "afone");
        MediaType mediaType = MediaType.get("text/xml");
        Intrinsics.checkParameterIsNotNull(xml, "$this$toRequestBody");
        Charset charset = Charsets.UTF_8;
        // "text/xml" carries no charset parameter, so this is null and the charset is appended
        // below.
        Charset declaredCharset = mediaType.charset(null);
        if (declaredCharset == null) {
            // Example: the string "text/xml" turns into "text/xml; charset=utf-8".
            String withCharset = mediaType + "; charset=utf-8";
            Intrinsics.checkParameterIsNotNull(withCharset, "$this$toMediaTypeOrNull");
            // Set to null first, so a parse failure in the try block leaves no media type on the
            // body.
            mediaType = null;
            try {
                mediaType = MediaType.get(withCharset);
            } catch (IllegalArgumentException e) {
                // not a valid media type: the body is sent without one
            }
        } else {
            charset = declaredCharset;
        }
        // The charset is still UTF-8 here unless the parsed media type had declared a different
        // one.
        byte[] bytes = xml.getBytes(charset);
        Intrinsics.checkExpressionValueIsNotNull(bytes, "(this as java.lang.String).getBytes(charset)");
        int length = bytes.length;
        Intrinsics.checkParameterIsNotNull(bytes, "$this$toRequestBody");
        // Offset 0 and the array's own length can never fail this check.
        Util.checkOffsetAndCount(bytes.length, 0, length);
        return service.postAfone(RequestBody.create(mediaType, bytes, 0, length));
    }

    @NotNull
    @Override
    public LiveData<PostAfoneResponse> loadFromDb() {
        // Null until a reply is saved, unless the caller's holder already held one.
        return new MutableLiveData<>(this.result.element);
    }

    @Override
    public void saveCallResult(@NotNull PostAfoneResponse item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // The reply replaces whatever the holder held before.
        this.result.element = item;
    }

    @Override
    public boolean shouldFetch(@Nullable PostAfoneResponse data) {
        return true;
    }

    public PostAfoneResource(CustomerRepository repository,
                             Ref.ObjectRef<PostAfoneResponse> result, PostAfoneRequest request,
                             AppExecutors appExecutors) {
        super(appExecutors);
        this.repository = repository;
        this.result = result;
        this.request = request;
    }

}
