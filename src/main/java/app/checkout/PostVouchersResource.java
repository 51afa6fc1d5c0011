/*
 * Posts a voucher request to postVouchers as UTF-8 XML and keeps the untyped reply in the caller's
 * Ref.ObjectRef. createCall converts the PostVouchersRequest with JsonToXmlConverter under the
 * name vouchers, encodes it and sends it through the service held by MySimRepository.
 * saveCallResult stores the reply in resultHolder.element, and loadFromDb wraps that Object value
 * in a new MutableLiveData, so readers must cast it.
 */
package app.checkout;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.executor.AppExecutors;
import kotlin.jvm.internal.Ref;
import app.util.JsonToXmlConverter;

import com.jaltavo.ew.mysim.android.api.ApiResponse;
import com.jaltavo.ew.mysim.android.api.PostVouchersRequest;

import java.nio.charset.Charset;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public final class PostVouchersResource extends NetworkBoundResource<Object, Object> {
  public final Ref.ObjectRef resultHolder;
  public final PostVouchersRequest request;
  public final MySimRepository repository;

  @Override
  public LiveData<Object> loadFromDb() {
    return new MutableLiveData<>(this.resultHolder.element);
  }

  @Override
  public LiveData<ApiResponse<Object>> createCall() {
    String xml = JsonToXmlConverter.toXml(this.request, "vouchers");
    // This constant has no charset parameter, so the UTF-8 branch below always runs and the header
    // becomes text/xml; charset=utf-8.
    MediaType contentType = MediaType.get("text/xml");
    Charset charset = Charsets.UTF_8;
    Charset declaredCharset = contentType.charset(null);
    if (declaredCharset == null) {
      // no charset declared: encode as UTF-8 and say so in the content type
      contentType = MediaType.parse(contentType + "; charset=utf-8");
    } else {
      charset = declaredCharset;
    }
    // Uses the charset picked above, so the body's byte length matches the UTF-8 encoding of the
    // XML.
    byte[] bytes = xml.getBytes(charset);
    RequestBody body = RequestBody.create(contentType, bytes, 0, bytes.length);
    return this.repository.mySimService.postVouchers(body);
  }

  @Override
  public boolean shouldFetch(Object data) {
    return true;
  }

  @Override
  public void saveCallResult(Object item) {
    Intrinsics.checkNotNullParameter(item, "item");
    // Any non-null reply is accepted, since the type parameters and the holder are Object.
    this.resultHolder.element = item;
  }

  public PostVouchersResource(MySimRepository repository, Ref.ObjectRef resultHolder, PostVouchersRequest request, AppExecutors appExecutors) {
    super(appExecutors);
    this.repository = repository;
    this.resultHolder = resultHolder;
    this.request = request;
  }
}
