/*
 * Deletes an address through the service's deleteAddress and, once a reply item is saved, removes
 * the same row locally with addressDao.deleteById. loadFromDb returns NullLiveData.empty(), so no
 * stored value is attached to the result.
 */
package app.checkout;

import androidx.lifecycle.LiveData;

import app.executor.AppExecutors;
import app.util.NullLiveData;

import com.jaltavo.ew.mysim.android.api.ApiResponse;

import kotlin.jvm.internal.Intrinsics;

public final class DeleteAddressResource extends NetworkBoundResource<Object, Object> {
  public final String addressId;
  public final CustomerRepository owner;

  @Override
  public LiveData<Object> loadFromDb() {
    return NullLiveData.empty();
  }

  @Override
  public LiveData<ApiResponse<Object>> createCall() {
    return this.owner.mySimService.deleteAddress(this.addressId);
  }

  @Override
  public boolean shouldFetch(Object data) {
    return true;
  }

  @Override
  public void saveCallResult(Object item) {
    Intrinsics.checkNotNullParameter(item, "item");
    // The local row goes only here, after the remote call has produced a non-null item.
    this.owner.addressDao.deleteById(this.addressId);
  }

  public DeleteAddressResource(CustomerRepository owner, String addressId, AppExecutors appExecutors) {
    super(appExecutors);
    this.owner = owner;
    this.addressId = addressId;
  }
}
