/*
 * Sends a Qrcode to putQrcode as UTF-8 XML and keeps the untyped reply in the caller's
 * Ref.ObjectRef. createCall converts the Qrcode with JsonToXmlConverter under the name qrcodes,
 * encodes it and hands the body to the service held by MySimRepository. saveCallResult stores the
 * reply in resultHolder.element, and loadFromDb wraps that Object value in a new MutableLiveData,
 * so readers must cast it.
 */
package app.checkout;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.executor.AppExecutors;
import kotlin.jvm.internal.Ref;
import app.util.JsonToXmlConverter;

import com.jaltavo.ew.mysim.android.api.ApiResponse;
import com.jaltavo.ew.mysim.android.vo.Qrcode;

import java.nio.charset.Charset;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public final class PutQrcodeResource extends NetworkBoundResource<Object, Object> {
  public final Ref.ObjectRef resultHolder;
  public final Qrcode qrcode;
  public final MySimRepository repository;

  @Override
  public LiveData<Object> loadFromDb() {
    return new MutableLiveData<>(this.resultHolder.element);
  }

  @Override
  public LiveData<ApiResponse<Object>> createCall() {
    String xml = JsonToXmlConverter.toXml(this.qrcode, "qrcodes");
    // Carries no charset, so charset(null) is null and the UTF-8 branch below always runs,
    // producing text/xml; charset=utf-8.
    MediaType contentType = MediaType.get("text/xml");
    Charset charset = Charsets.UTF_8;
    Charset declaredCharset = contentType.charset(null);
    if (declaredCharset == null) {
      // no charset declared: encode as UTF-8 and say so in the content type
      contentType = MediaType.parse(contentType + "; charset=utf-8");
    } else {
      charset = declaredCharset;
    }
    // Encoded with the charset picked above; the whole array becomes the request body.
    byte[] bytes = xml.getBytes(charset);
    RequestBody body = RequestBody.create(contentType, bytes, 0, bytes.length);
    return this.repository.mySimService.putQrcode(body);
  }

  @Override
  public boolean shouldFetch(Object data) {
    return true;
  }

  @Override
  public void saveCallResult(Object item) {
    Intrinsics.checkNotNullParameter(item, "item");
    // Replaces any earlier value in the shared holder, whatever its type.
    this.resultHolder.element = item;
  }

  public PutQrcodeResource(MySimRepository repository, Ref.ObjectRef resultHolder, Qrcode qrcode, AppExecutors appExecutors) {
    super(appExecutors);
    this.repository = repository;
    this.resultHolder = resultHolder;
    this.qrcode = qrcode;
  }
}
