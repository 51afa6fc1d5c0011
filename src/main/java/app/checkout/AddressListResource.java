/*
 * Keeps the customer's address list, each address with its country, from the local address table.
 * It asks the server for the customer's addresses only when that table gives nothing, and stores
 * any returned list back in the table. The four overrides are the hooks handed to
 * NetworkBoundResource together with the given executors.
 */
package app.checkout;

import androidx.lifecycle.LiveData;

import com.jaltavo.ew.mysim.android.api.ApiResponse;
import com.jaltavo.ew.mysim.android.api.GetAddressListResponse;
import com.jaltavo.ew.mysim.android.vo.CountryAddress;

import java.util.Collection;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.executor.AppExecutors;
import kotlin.jvm.internal.Intrinsics;

public final class AddressListResource extends NetworkBoundResource<GetAddressListResponse, List<CountryAddress>> {
    public final CustomerRepository repository;
    public final String customerId;

    @Override
    public LiveData<ApiResponse<GetAddressListResponse>> createCall() {
        // The first two string arguments are the same on every request; only the customer id
        // varies.
        return this.repository.mySimService.getAddresses("JSON", "full", this.customerId);
    }

    @NotNull
    @Override
    public LiveData<List<CountryAddress>> loadFromDb() {
        return this.repository.addressDao.findAllWithCountry();
    }

    @Override
    public void saveCallResult(@NotNull GetAddressListResponse item) {
        Intrinsics.checkNotNullParameter(item, "item");
        Collection addressList = item.getAddressList();
        // An absent or empty list writes nothing, so the rows already cached stay as they are.
        if (addressList != null && !addressList.isEmpty()) {
            this.repository.addressDao.insertAll(item.getAddressList());
        }
    }

    @Override
    public boolean shouldFetch(@Nullable List<CountryAddress> data) {
        // Fetches only when the cache read is null or empty; a non-empty cached list is served
        // without a network request.
        return data == null || data.isEmpty();
    }

    public AddressListResource(CustomerRepository repository, String customerId, AppExecutors appExecutors) {
        super(appExecutors);
        this.repository = repository;
        this.customerId = customerId;
    }
}
