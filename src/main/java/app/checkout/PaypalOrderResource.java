/*
 * Posts an order to postMySimPaypalOrder as an XML body and keeps the capture reply in the
 * caller's Ref.ObjectRef. createCall converts the request with JsonToXmlConverter under the name
 * paypal_orders, encodes the text, wraps it in an okhttp RequestBody and hands that to the
 * service. saveCallResult stores the reply in resultHolder.element, and loadFromDb returns a new
 * MutableLiveData holding the current element.
 */
package app.checkout;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.executor.AppExecutors;
import kotlin.jvm.internal.Ref;
import app.util.JsonToXmlConverter;

import com.jaltavo.ew.mysim.android.api.ApiResponse;
import com.jaltavo.ew.mysim.android.api.PostMySimPaypalOrderRequest;
import com.jaltavo.ew.mysim.android.api.PostPaypalCaptureResponse;

import java.nio.charset.Charset;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public final class PaypalOrderResource extends NetworkBoundResource<PostPaypalCaptureResponse, PostPaypalCaptureResponse> {
  public final Ref.ObjectRef resultHolder;
  public final PostMySimPaypalOrderRequest request;
  public final PaypalRepository repository;

  @Override
  public LiveData<PostPaypalCaptureResponse> loadFromDb() {
    return new MutableLiveData<>((PostPaypalCaptureResponse)this.resultHolder.element);
  }

  @Override
  public LiveData<ApiResponse<PostPaypalCaptureResponse>> createCall() {
    String xml = JsonToXmlConverter.toXml(this.request, "paypal_orders");
    // text/xml carries no charset parameter, so charset(null) returns null and the UTF-8 branch
    // below is the one taken, giving the header text/xml; charset=utf-8.
    MediaType contentType = MediaType.get("text/xml");
    Charset charset = Charsets.UTF_8;
    Charset declaredCharset = contentType.charset(null);
    if (declaredCharset == null) {
      // no charset declared: encode as UTF-8 and say so in the content type
      contentType = MediaType.parse(contentType + "; charset=utf-8");
    } else {
      charset = declaredCharset;
    }
    // The byte count follows the chosen charset: under UTF-8 an "é" in the XML counts as two
    // bytes.
    byte[] bytes = xml.getBytes(charset);
    // Offset 0 and length bytes.length put the whole array into the body.
    RequestBody body = RequestBody.create(contentType, bytes, 0, bytes.length);
    return this.repository.mySimService.postMySimPaypalOrder(body);
  }

  @Override
  public boolean shouldFetch(PostPaypalCaptureResponse data) {
    return true;
  }

  @Override
  public void saveCallResult(PostPaypalCaptureResponse item) {
    Intrinsics.checkNotNullParameter(item, "item");
    this.resultHolder.element = item;
  }

  public PaypalOrderResource(PaypalRepository repository, Ref.ObjectRef resultHolder, PostMySimPaypalOrderRequest request, AppExecutors appExecutors) {
    super(appExecutors);
    this.repository = repository;
    this.resultHolder = resultHolder;
    this.request = request;
  }
}
