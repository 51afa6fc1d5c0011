/*
 * Looks up the countries that match a query condition in the local table. Its call is a canned
 * success and saveCallResult stores nothing, so a fetch only leads to the same query being run
 * again and published. No remote source is consulted.
 */
package app.checkout;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.executor.AppExecutors;
import com.jaltavo.ew.mysim.android.api.ApiSuccessResponse;
import com.jaltavo.ew.mysim.android.vo.Country;
import com.jaltavo.ew.mysim.android.vo.QueryCountryCondition;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class CountryListResource extends NetworkBoundResource<Object, List<Country>> {

    public final QueryCountryCondition condition;
    public final CountryRepository repository;

    @Override
    public boolean shouldFetch(List<Country> itemNull) {
        // A null result means no fetch, while an empty list does fetch. The fetch adds no rows, so
        // an empty match stays empty.
        if(itemNull == null){
            return false;
        }
        return itemNull.isEmpty();
    }

    @Override
    public void saveCallResult(Object item) {
        Intrinsics.checkNotNullParameter(item, "item");
    }

    @Override
    public LiveData<List<Country>> loadFromDb() {
        // Filters by the ISO2 code, name, country id and call prefix taken from the condition.
        return repository.countryDao.findCountries(condition.getIso2(), condition.getName(), condition.getCountryId(), condition.getCallPrefix());
    }

    @Override
    public LiveData createCall() {
        // Raw types let this canned success stand in for the ApiResponse that the base class
        // expects.
        MutableLiveData liveData = new MutableLiveData<>();
        liveData.setValue(new ApiSuccessResponse<>("", ""));
        return liveData;
    }

    public CountryListResource(CountryRepository countryRepository, QueryCountryCondition queryCountryCondition, AppExecutors appExecutors) {
        super(appExecutors);
        this.repository = countryRepository;
        this.condition = queryCountryCondition;
    }

}
