/*
 * Debits a card through a stored token at the token-debit endpoint and keeps the reply in the
 * caller's Ref.ObjectRef. createCall takes the endpoint from ApiConfig, copies seven string fields
 * from the request and turns the customer object into JSON with Gson. It then passes all of them,
 * plus the application value, as separate service arguments. saveCallResult stores the reply in
 * resultHolder.element, and loadFromDb wraps its current value in a new MutableLiveData.
 */
package app.checkout;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.executor.AppExecutors;
import kotlin.jvm.internal.Ref;

import com.google.gson.Gson;
import com.jaltavo.ew.mysim.android.api.ApiConfig;
import com.jaltavo.ew.mysim.android.api.ApiResponse;
import com.jaltavo.ew.mysim.android.api.MySimService;
import com.jaltavo.ew.mysim.android.api.PostCreditCardDebitRequest;
import com.jaltavo.ew.mysim.android.api.PostCreditCardDebitResponse;

import kotlin.jvm.internal.Intrinsics;

public final class PostCreditCardDebitResource extends NetworkBoundResource<PostCreditCardDebitResponse, PostCreditCardDebitResponse> {
  public final Ref.ObjectRef resultHolder;
  public final PostCreditCardDebitRequest request;
  public final PaypalRepository repository;

  @Override
  public LiveData<PostCreditCardDebitResponse> loadFromDb() {
    return new MutableLiveData<>((PostCreditCardDebitResponse)this.resultHolder.element);
  }

  @Override
  public LiveData<ApiResponse<PostCreditCardDebitResponse>> createCall() {
    MySimService service = this.repository.mySimService;
    String endpoint = ApiConfig.INSTANCE.getCreditCardTokenDebit();
    String serialNumber = this.request.getSerialNumber();
    String key = this.request.getKey();
    String tokenRef = this.request.getTokenRef();
    String transactionRef = this.request.getTransactionRef();
    String amount = this.request.getAmount();
    String force3ds = this.request.getForce3ds();
    String redirection3DSV2Url = this.request.getRedirection3DSV2Url();
    // The customer goes as one JSON string; Gson writes a null customer as the text "null", so
    // that text is what gets sent.
    String customerJson = (new Gson()).toJson(this.request.getCustomer());
    // Throws if toJson returned null, before anything reaches the service.
    Intrinsics.checkNotNullExpressionValue(customerJson, "Gson().toJson(request.customer)");
    // The endpoint and the seven request fields come first, in the service's order, then
    // customerJson and getApplication last; none of the request values are checked here.
    return service.postCreditCardTokenDebit(endpoint, serialNumber, key, tokenRef, transactionRef, amount, force3ds, redirection3DSV2Url, customerJson, this.request.getApplication());
  }

  @Override
  public boolean shouldFetch(PostCreditCardDebitResponse data) {
    return true;
  }

  @Override
  public void saveCallResult(PostCreditCardDebitResponse item) {
    Intrinsics.checkNotNullParameter(item, "item");
    // Overwrites any earlier reply in the shared holder.
    this.resultHolder.element = item;
  }

  public PostCreditCardDebitResource(PaypalRepository repository, Ref.ObjectRef resultHolder, PostCreditCardDebitRequest request, AppExecutors appExecutors) {
    super(appExecutors);
    this.repository = repository;
    this.resultHolder = resultHolder;
    this.request = request;
  }
}
