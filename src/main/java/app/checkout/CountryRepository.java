/*
 * Holds the executors and the country DAO that the country resources reach through their
 * repository field. Both constructor arguments are checked, and a null one throws.
 */
package app.checkout;

import app.dao.CountryDao;
import app.executor.AppExecutors;
import kotlin.jvm.internal.Intrinsics;

public final class CountryRepository {

    public final AppExecutors appExecutors;
    public final CountryDao countryDao;

    public CountryRepository(AppExecutors appExecutors, CountryDao countryDao) {
        Intrinsics.checkNotNullParameter(appExecutors, "appExecutors");
        Intrinsics.checkNotNullParameter(countryDao, "countryDao");
        this.appExecutors = appExecutors;
        this.countryDao = countryDao;
    }
}
