/*
 * Wraps a database lookup of one address in the NetworkBoundResource hooks, so callers observe it
 * the same way as the network-backed resources. The row comes from owner's addressDao, keyed by
 * the addressId given to the constructor. The fetch-side hooks do no work of their own.
 */
package app.checkout;

import androidx.lifecycle.LiveData;

import app.executor.AppExecutors;
import app.util.NullLiveData;

import com.jaltavo.ew.mysim.android.api.ApiResponse;
import com.jaltavo.ew.mysim.android.vo.Address;

import kotlin.jvm.internal.Intrinsics;

/**
 * Reads one address from addressDao by addressId. shouldFetch is false for every value, null
 * included, and createCall only returns NullLiveData.empty().
 */
public final class AddressResource extends NetworkBoundResource<Object, Address> {
  public final String addressId;
  public final CustomerRepository owner;

  @Override
  public LiveData<Address> loadFromDb() {
    // Returns the DAO's LiveData as is, so every later change to that row reaches observers
    // without this class doing anything more.
    return this.owner.addressDao.findById(this.addressId);
  }

  @Override
  public LiveData<ApiResponse<Object>> createCall() {
    return NullLiveData.empty();
  }

  @Override
  public boolean shouldFetch(Address data) {
    return false;
  }

  @Override
  public void saveCallResult(Object item) {
    // Only rejects a null item; nothing is written to addressDao here.
    Intrinsics.checkNotNullParameter(item, "item");
  }

  public AddressResource(CustomerRepository owner, String addressId, AppExecutors appExecutors) {
    super(appExecutors);
    this.owner = owner;
    this.addressId = addressId;
  }
}
