/*
 * Reads the country table with no filters. When the result is null or empty, it answers with a
 * canned success so that the bundled rows get inserted. After the insert, a reload through
 * loadFromDb observes the seeded rows.
 */
package app.checkout;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.executor.AppExecutors;
import com.jaltavo.ew.mysim.android.api.ApiResponse;
import com.jaltavo.ew.mysim.android.api.ApiSuccessResponse;
import com.jaltavo.ew.mysim.android.vo.Country;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Fills an empty country table from the bundled list in saveCallResult. Its call is a local canned
 * success, not a network request.
 */
public final class ClearCountriesResource extends NetworkBoundResource<Object, List<Country>> {

    public final CountryRepository repository;

    @Override
    public boolean shouldFetch(List<Country> itemNull) {
        // Any non-empty table skips seeding, so existing rows are left as they are.
        return itemNull == null || itemNull.isEmpty();
    }

    @Override
    public void saveCallResult(Object item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // The response body is ignored; the rows come from the DAO's own bundled data.
        repository.countryDao.insertBundledCountries();
    }

    @Override
    public LiveData<List<Country>> loadFromDb() {
        // Every filter argument is null here.
        return repository.countryDao.findCountries(null, null, null, null);
    }

    @Override
    public LiveData<ApiResponse<Object>> createCall() {
        return new MutableLiveData<>(new ApiSuccessResponse("", ""));
    }

    public ClearCountriesResource(CountryRepository countryRepository, AppExecutors appExecutors) {
        super(appExecutors);
        this.repository = countryRepository;
    }

}
