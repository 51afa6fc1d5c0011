/*
 * Finishes a debit at the end-3ds endpoint, choosing between two service calls by whether the
 * request carries a CRes. Both variants send the same endpoint, serial number, key and transaction
 * reference; only the trailing arguments differ. The reply is kept in the caller's Ref.ObjectRef
 * by saveCallResult and read back by loadFromDb as a new MutableLiveData holding element.
 */
package app.checkout;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.executor.AppExecutors;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

import com.jaltavo.ew.mysim.android.api.ApiConfig;
import com.jaltavo.ew.mysim.android.api.ApiResponse;
import com.jaltavo.ew.mysim.android.api.PostEnd3dsDebitRequest;
import com.jaltavo.ew.mysim.android.api.PostEnd3dsDebitResponse;

import kotlin.jvm.internal.Intrinsics;

public final class End3dsDebitResource extends NetworkBoundResource<PostEnd3dsDebitResponse, PostEnd3dsDebitResponse> {
  public final Ref.ObjectRef resultHolder;
  public final PostEnd3dsDebitRequest request;
  public final PaypalRepository repository;

  @Override
  public LiveData<PostEnd3dsDebitResponse> loadFromDb() {
    // A new LiveData on every call; its value is null until saveCallResult has stored a reply,
    // unless the caller's holder already held one.
    return new MutableLiveData<>((PostEnd3dsDebitResponse)this.resultHolder.element);
  }

  @Override
  public LiveData<ApiResponse<PostEnd3dsDebitResponse>> createCall() {
    // Example: a cres of "  " is blank, so postEnd3ds1Debit is sent with getPares and getMd; a
    // cres of "abc" sends postEnd3ds2Debit with "abc" as its last argument.
    String endpoint = ApiConfig.INSTANCE.getCreditCardEnd3dsDebit();
    // A CRes that is null, or blank by StringsKt.isBlank, counts as absent. String.valueOf turns
    // a null PaRes, MD or CRes into the text "null".
    String cres = this.request.getCres();
    // without a CRes value the PaRes/MD variant is sent, otherwise the CRes variant
    return (cres != null && !StringsKt.isBlank(cres) ? false : true) ? this.repository.mySimService.postEnd3ds1Debit(endpoint, this.request.getSerialNumber(), this.request.getKey(), this.request.getTransactionRef(), String.valueOf(this.request.getPares()), String.valueOf(this.request.getMd())) : this.repository.mySimService.postEnd3ds2Debit(endpoint, this.request.getSerialNumber(), this.request.getKey(), this.request.getTransactionRef(), String.valueOf(this.request.getCres()));
  }

  @Override
  public boolean shouldFetch(PostEnd3dsDebitResponse data) {
    return true;
  }

  @Override
  public void saveCallResult(PostEnd3dsDebitResponse item) {
    Intrinsics.checkNotNullParameter(item, "item");
    // Replaces any earlier value in the shared holder.
    this.resultHolder.element = item;
  }

  public End3dsDebitResource(PaypalRepository repository, Ref.ObjectRef resultHolder, PostEnd3dsDebitRequest request, AppExecutors appExecutors) {
    super(appExecutors);
    this.repository = repository;
    this.resultHolder = resultHolder;
    this.request = request;
  }
}
