/*
 * Looks up a single country that matches a condition in the local table. A null result asks for a
 * fetch. The fetch is a canned success whose saveCallResult stores nothing, so it only leads to
 * the same query being run and published again.
 */
package app.checkout;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.executor.AppExecutors;
import com.jaltavo.ew.mysim.android.api.ApiSuccessResponse;
import com.jaltavo.ew.mysim.android.vo.Country;
import com.jaltavo.ew.mysim.android.vo.QueryCountryCondition;
import kotlin.jvm.internal.Intrinsics;

public final class CountryResource extends NetworkBoundResource<Object, Country> {

    public final QueryCountryCondition condition;
    public final CountryRepository repository;

    @Override
    public boolean shouldFetch(Country data) {
        // Only a missing country triggers the canned fetch; a found row is used directly.
        return data == null;
    }

    @Override
    public void saveCallResult(Object item) {
        Intrinsics.checkNotNullParameter(item, "item");
    }

    @Override
    public LiveData<Country> loadFromDb() {
        // Unlike the list lookup, this query does not use the call prefix from the condition.
        return repository.countryDao.findCountry(condition.getIso2(), condition.getName(), condition.getCountryId());
    }

    @Override
    public LiveData createCall() {
        MutableLiveData liveData = new MutableLiveData<>();
        liveData.setValue(new ApiSuccessResponse<>("", ""));
        return liveData;
    }

    public CountryResource(CountryRepository countryRepository, QueryCountryCondition queryCountryCondition, AppExecutors appExecutors) {
        super(appExecutors);
        this.repository = countryRepository;
        this.condition = queryCountryCondition;
    }


}
