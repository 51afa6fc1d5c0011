/*
 * Requests a card token from the card-token endpoint and keeps the reply in a caller-supplied
 * Ref.ObjectRef, which stands in for the database of this resource. createCall copies six fields
 * out of the request and passes them, with the endpoint from ApiConfig, to the service.
 * saveCallResult stores the reply in resultHolder.element, and loadFromDb wraps whatever the
 * holder then has in a fresh MutableLiveData. Because the holder is passed in by reference, the
 * object the caller handed over sees the stored reply afterwards.
 */
package app.checkout;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.executor.AppExecutors;
import kotlin.jvm.internal.Ref;

import com.jaltavo.ew.mysim.android.api.ApiConfig;
import com.jaltavo.ew.mysim.android.api.ApiResponse;
import com.jaltavo.ew.mysim.android.api.MySimService;
import com.jaltavo.ew.mysim.android.api.PostCreditCardGenTokenRequest;
import com.jaltavo.ew.mysim.android.api.PostCreditCardGenTokenResponse;

import kotlin.jvm.internal.Intrinsics;

public final class CreditCardGenTokenResource extends NetworkBoundResource<PostCreditCardGenTokenResponse, PostCreditCardGenTokenResponse> {
  /**
   * Shared with the creator; element starts as whatever the caller set and is replaced by each
   * saved reply.
   */
  public final Ref.ObjectRef resultHolder;
  public final PostCreditCardGenTokenRequest request;
  public final PaypalRepository repository;

  @Override
  public LiveData<PostCreditCardGenTokenResponse> loadFromDb() {
    // A new LiveData on every call, holding element as it is now, which may be null before any
    // save; later changes to the holder do not reach this LiveData.
    return new MutableLiveData<>((PostCreditCardGenTokenResponse)this.resultHolder.element);
  }

  @Override
  public LiveData<ApiResponse<PostCreditCardGenTokenResponse>> createCall() {
    MySimService service = this.repository.mySimService;
    String endpoint = ApiConfig.INSTANCE.getCreditCardGenToken();
    String serialNumber = this.request.getSerialNumber();
    String cardNumber = this.request.getCardNumber();
    String cardExpirationDate = this.request.getCardExpirationDate();
    String cvv = this.request.getCvv();
    String cardType = this.request.getCardType();
    String origin = this.request.getOrigin();
    // Fields are passed in the service's parameter order; null values from the request are not
    // checked here.
    return service.postCreditCardGenToken(endpoint, serialNumber, cardNumber, cardExpirationDate, cvv, cardType, origin);
  }

  @Override
  public boolean shouldFetch(PostCreditCardGenTokenResponse data) {
    // Returns true for any value, null included.
    return true;
  }

  @Override
  public void saveCallResult(PostCreditCardGenTokenResponse item) {
    Intrinsics.checkNotNullParameter(item, "item");
    this.resultHolder.element = item;
  }

  public CreditCardGenTokenResource(PaypalRepository repository, Ref.ObjectRef resultHolder, PostCreditCardGenTokenRequest request, AppExecutors appExecutors) {
    super(appExecutors);
    this.repository = repository;
    this.resultHolder = resultHolder;
    this.request = request;
  }
}
