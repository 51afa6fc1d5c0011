/*
 * Exposes the address record returned by addressDao.findFirstWithCountry through the
 * NetworkBoundResource hooks, so it can be observed like the other resources. Only the owner
 * repository is kept: there is no key, and the DAO query alone picks the row.
 */
package app.checkout;

import androidx.lifecycle.LiveData;

import app.executor.AppExecutors;
import app.util.NullLiveData;

import com.jaltavo.ew.mysim.android.api.ApiResponse;
import com.jaltavo.ew.mysim.android.vo.CountryAddress;

import kotlin.jvm.internal.Intrinsics;

/**
 * Reads the country address from addressDao only. shouldFetch is false for any value, and
 * createCall returns NullLiveData.empty().
 */
public final class CountryAddressResource extends NetworkBoundResource<Object, CountryAddress> {
  public final CustomerRepository owner;

  @Override
  public LiveData<CountryAddress> loadFromDb() {
    // The DAO's LiveData is passed through unchanged, so later updates from the database reach
    // observers too.
    return this.owner.addressDao.findFirstWithCountry();
  }

  @Override
  public LiveData<ApiResponse<Object>> createCall() {
    return NullLiveData.empty();
  }

  @Override
  public boolean shouldFetch(CountryAddress data) {
    return false;
  }

  @Override
  public void saveCallResult(Object item) {
    // Throws on a null item but stores nothing.
    Intrinsics.checkNotNullParameter(item, "item");
  }

  public CountryAddressResource(CustomerRepository owner, AppExecutors appExecutors) {
    super(appExecutors);
    this.owner = owner;
  }
}
