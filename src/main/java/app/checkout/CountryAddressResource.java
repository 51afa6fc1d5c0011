package app.checkout;

import androidx.lifecycle.LiveData;

import app.config.ApiConfig2;
import app.util.NullLiveData;

import com.jaltavo.ew.mysim.android.api.ApiResponse;
import com.jaltavo.ew.mysim.android.vo.CountryAddress;

import kotlin.jvm.internal.Intrinsics;

/**
 * Reads the country address from addressDao only. shouldFetch is false for any value, and
 * createCall returns NullLiveData.create().
 */
public final class CountryAddressResource extends NetworkBoundResource<CountryAddress, Object> {
  public final CustomerRepository owner;

  @Override
  public LiveData<CountryAddress> loadFromDb() {
    return this.owner.addressDao.getCountryAddress();
  }

  @Override
  public LiveData<ApiResponse<Object>> createCall() {
    return NullLiveData.create();
  }

  @Override
  public boolean shouldFetch(CountryAddress data) {
    return false;
  }

  @Override
  public void saveCallResult(Object item) {
    // Nothing is stored; only the null check on item runs.
    Intrinsics.checkNotNullParameter(item, "item");
  }

  public CountryAddressResource(CustomerRepository owner, ApiConfig2 appExecutors) {
    super(appExecutors);
    this.owner = owner;
  }
}
