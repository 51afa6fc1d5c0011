/*
 * Sends a cart rule to postCartRules as UTF-8 XML and keeps the untyped reply in the caller's
 * Ref.ObjectRef. createCall converts the CartRule with JsonToXmlConverter under the name
 * cart_rules, builds the body and passes it to the service held by MySimRepository. saveCallResult
 * stores the reply, and loadFromDb returns a new MutableLiveData with the holder's element, typed
 * as Object, so readers must cast it.
 */
package app.checkout;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.executor.AppExecutors;
import kotlin.jvm.internal.Ref;
import app.util.JsonToXmlConverter;

import com.jaltavo.ew.mysim.android.api.ApiResponse;
import com.jaltavo.ew.mysim.android.api.CartRule;

import java.nio.charset.Charset;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public final class PostCartRulesResource extends NetworkBoundResource<Object, Object> {
  public final Ref.ObjectRef resultHolder;
  public final CartRule request;
  public final MySimRepository repository;

  @Override
  public LiveData<Object> loadFromDb() {
    return new MutableLiveData<>(this.resultHolder.element);
  }

  @Override
  public LiveData<ApiResponse<Object>> createCall() {
    String xml = JsonToXmlConverter.toXml(this.request, "cart_rules");
    // No charset parameter here, so the if branch below always runs and the header becomes
    // text/xml; charset=utf-8.
    MediaType contentType = MediaType.get("text/xml");
    Charset charset = Charsets.UTF_8;
    Charset declaredCharset = contentType.charset(null);
    if (declaredCharset == null) {
      // no charset declared: encode as UTF-8 and say so in the content type
      contentType = MediaType.parse(contentType + "; charset=utf-8");
    } else {
      charset = declaredCharset;
    }
    // Encoded with the charset chosen above, which for this constant type is always UTF-8.
    byte[] bytes = xml.getBytes(charset);
    RequestBody body = RequestBody.create(contentType, bytes, 0, bytes.length);
    return this.repository.mySimService.postCartRules(body);
  }

  @Override
  public boolean shouldFetch(Object data) {
    return true;
  }

  @Override
  public void saveCallResult(Object item) {
    Intrinsics.checkNotNullParameter(item, "item");
    // Any non-null reply type is accepted, because the holder and both type parameters are Object.
    this.resultHolder.element = item;
  }

  public PostCartRulesResource(MySimRepository repository, Ref.ObjectRef resultHolder, CartRule request, AppExecutors appExecutors) {
    super(appExecutors);
    this.repository = repository;
    this.resultHolder = resultHolder;
    this.request = request;
  }
}
