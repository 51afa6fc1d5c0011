/*
 * Fetches a record through getPaypalSelf using the paypalId and paypalToken given at construction,
 * and keeps the reply in the caller's Ref.ObjectRef. saveCallResult writes resultHolder.element,
 * and loadFromDb wraps its current value in a new MutableLiveData. That value is null before the
 * first save unless the caller preset the holder.
 */
package app.checkout;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.executor.AppExecutors;
import kotlin.jvm.internal.Ref;

import com.jaltavo.ew.mysim.android.api.ApiResponse;
import com.jaltavo.ew.mysim.android.api.GetPaypalSelfResponse;

import kotlin.jvm.internal.Intrinsics;

public final class PaypalSelfResource extends NetworkBoundResource<GetPaypalSelfResponse, GetPaypalSelfResponse> {
  public final Ref.ObjectRef resultHolder;
  public final String paypalId;
  public final String paypalToken;
  public final PaypalRepository repository;

  @Override
  public LiveData<GetPaypalSelfResponse> loadFromDb() {
    return new MutableLiveData<>((GetPaypalSelfResponse)this.resultHolder.element);
  }

  @Override
  public LiveData<ApiResponse<GetPaypalSelfResponse>> createCall() {
    // Both values go to the service as given; null or empty ones are not checked here.
    return this.repository.mySimService.getPaypalSelf(this.paypalId, this.paypalToken);
  }

  @Override
  public boolean shouldFetch(GetPaypalSelfResponse data) {
    return true;
  }

  @Override
  public void saveCallResult(GetPaypalSelfResponse item) {
    Intrinsics.checkNotNullParameter(item, "item");
    this.resultHolder.element = item;
  }

  public PaypalSelfResource(PaypalRepository repository, Ref.ObjectRef resultHolder, String paypalId, String paypalToken, AppExecutors appExecutors) {
    super(appExecutors);
    this.repository = repository;
    this.resultHolder = resultHolder;
    this.paypalId = paypalId;
    this.paypalToken = paypalToken;
  }
}
