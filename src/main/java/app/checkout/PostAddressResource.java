/*
 * Posts a new customer address. The request is turned into XML under an address root and sent as a
 * text/xml body encoded as UTF-8, and the address in the reply is inserted into the local address
 * table. loadFromDb returns NullLiveData.empty(), so there is no local read to serve, and
 * shouldFetch always returns true, so the post happens on every run.
 */
package app.checkout;

import androidx.lifecycle.LiveData;

import com.jaltavo.ew.mysim.android.api.ApiResponse;
import com.jaltavo.ew.mysim.android.api.MySimService;
import com.jaltavo.ew.mysim.android.api.PostAddressRequest;
import com.jaltavo.ew.mysim.android.api.PostAddressResponse;

import java.nio.charset.Charset;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.internal.Util;
import app.util.JsonToXmlConverter;
import app.util.NullLiveData;
import app.executor.AppExecutors;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public final class PostAddressResource extends NetworkBoundResource<PostAddressResponse, PostAddressResponse> {
    public final CustomerRepository repository;
    public final PostAddressRequest request;

    @Override
    public LiveData<ApiResponse<PostAddressResponse>> createCall() {
        MySimService service = this.repository.mySimService;
        // The second argument names the XML root element.
        String xml = JsonToXmlConverter.toXml(this.request, "address");
        MediaType mediaType = MediaType.get("text/xml");
        Intrinsics.checkParameterIsNotNull(xml, "$this$toRequestBody");
        Charset charset = Charsets.UTF_8;
        // Plain "text/xml" declares no charset, so this is null and the first branch runs.
        Charset declaredCharset = mediaType.charset(null);
        if (declaredCharset == null) {
            // Example: "text/xml" becomes "text/xml; charset=utf-8", telling the server the
            // encoding the bytes are written in.
            String withCharset = mediaType + "; charset=utf-8";
            Intrinsics.checkParameterIsNotNull(withCharset, "$this$toMediaTypeOrNull");
            // Cleared before parsing so that a failed parse leaves the body without a media type.
            mediaType = null;
            try {
                mediaType = MediaType.get(withCharset);
            } catch (IllegalArgumentException e) {
                // not a valid media type: the body is sent without one
            }
        } else {
            charset = declaredCharset;
        }
        // Encodes with UTF-8 unless the media type had declared a charset of its own.
        byte[] bytes = xml.getBytes(charset);
        Intrinsics.checkExpressionValueIsNotNull(bytes, "(this as java.lang.String).getBytes(charset)");
        int length = bytes.length;
        Intrinsics.checkParameterIsNotNull(bytes, "$this$toRequestBody");
        // An offset of 0 with the full array length always passes this bounds check.
        Util.checkOffsetAndCount(bytes.length, 0, length);
        return service.postAddress(RequestBody.create(mediaType, bytes, 0, length));
    }

    @NotNull
    @Override
    public LiveData<PostAddressResponse> loadFromDb() {
        return NullLiveData.empty();
    }

    @Override
    public void saveCallResult(@NotNull PostAddressResponse item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Stores the address as returned by the server rather than the fields that were sent.
        this.repository.addressDao.insert(item.getAddress());
    }

    @Override
    public boolean shouldFetch(@Nullable PostAddressResponse data) {
        return true;
    }

    public PostAddressResource(CustomerRepository repository,
                               PostAddressRequest request, AppExecutors appExecutors) {
        super(appExecutors);
        this.repository = repository;
        this.request = request;
    }

}
