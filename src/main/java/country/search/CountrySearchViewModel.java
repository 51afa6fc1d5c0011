/*
 * View model with two country lookups driven by LiveData queries. Setting countriesQuery loads a
 * list and setting countryQuery loads a single country, both through the repository. switchMap
 * drops the previous load each time its query changes. searchByLocale fills the single-country
 * query from the device's first locale, and selectCountry stores the user's pick in
 * selectedCountry. countries and country emit nothing until their query has a value.
 */
package country.search;

import android.content.res.Configuration;
import android.content.res.Resources;

import androidx.lifecycle.LiveData;
import androidx.arch.core.util.Function;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import app.checkout.CountryListResource;
import app.checkout.CountryRepository;
import app.checkout.CountryResource;

import com.jaltavo.ew.mysim.android.MySimApplication;
import com.jaltavo.ew.mysim.android.vo.Country;
import com.jaltavo.ew.mysim.android.vo.QueryCountryCondition;
import com.jaltavo.ew.mysim.android.vo.Resource;

import java.util.List;
import java.util.Locale;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class CountrySearchViewModel extends ViewModel {
    public final LiveData<Resource<List<Country>>> countries;
    /**
     * Input for the countries list; each new value starts a new CountryListResource load.
     */
    public final MutableLiveData<QueryCountryCondition> countriesQuery;
    public final LiveData<Resource<Country>> country;
    public final CountryRepository countryRepository;
    /**
     * Input for the single-country lookup; set by searchByLocale.
     */
    public final MutableLiveData<QueryCountryCondition> countryQuery;
    public final MutableLiveData<Country> selectedCountry;

    /**
     * Bits 2, 4 and 8 of mask replace name, code and num with null. For example, mask 6 (2|4)
     * yields the condition (null, null, null, num). The first condition field is always null here,
     * so str never reaches the query.
     */
    public static void searchCountries(CountrySearchViewModel viewModel, String str, String name, String code, Integer num, int mask) {
        String nameArg = (mask & 2) != 0 ? null : name;
        String codeArg = (mask & 4) != 0 ? null : code;
        Integer numArg = (mask & 8) != 0 ? null : num;
        viewModel.countriesQuery.setValue(new QueryCountryCondition(null, nameArg, codeArg, numArg));
    }

    public final void searchByLocale() {
        // Returns early when countryQuery.getValue() is non-null, so an existing query is never replaced.
        if (this.countryQuery.getValue() != null) {
            return;
        }
        Resources resources = MySimApplication.instance.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "MySimApplication.instance.resources");
        Configuration configuration = resources.getConfiguration();
        Intrinsics.checkNotNullExpressionValue(configuration, "MySimApplication.instance.resources.configuration");
        // Uses the first entry of the configured locale list.
        Locale locale = configuration.getLocales().get(0);
        MutableLiveData<QueryCountryCondition> query = this.countryQuery;
        Intrinsics.checkNotNullExpressionValue(locale, "locale");
        // The region goes in the first condition slot with the others null; for example, a locale
        // of en-US gives ("US", null, null, null).
        query.setValue(new QueryCountryCondition(locale.getCountry(), null, null, null));
    }

    public CountrySearchViewModel(CountryRepository countryRepository) {
        Intrinsics.checkNotNullParameter(countryRepository, "countryRepository");
        this.countryRepository = countryRepository;
        this.countriesQuery = new MutableLiveData<>();
        // Each new condition builds a new CountryListResource and returns its LiveData; switchMap
        // then stops observing the one built for the previous condition.
        this.countries = Transformations.switchMap(this.countriesQuery, new Function() {
            @Override
            public Object apply(Object o) {
                QueryCountryCondition condition = (QueryCountryCondition) o;
                CountryRepository repository = CountrySearchViewModel.this.countryRepository;
                // A null query value fails this Kotlin null check with an exception instead of
                // reaching the repository.
                Intrinsics.checkNotNullExpressionValue(condition, "it");
                Objects.requireNonNull(repository);
                Intrinsics.checkNotNullParameter(condition, "query");
                return new CountryListResource(repository, condition, repository.appExecutors).asLiveData();
            }
        });
        this.countryQuery = new MutableLiveData<>();
        // Works like countries above, but each condition builds a CountryResource that yields a
        // single country.
        this.country = Transformations.switchMap(this.countryQuery, new Function() {
            @Override
            public Object apply(Object o) {
                QueryCountryCondition condition = (QueryCountryCondition) o;
                CountryRepository repository = CountrySearchViewModel.this.countryRepository;
                Intrinsics.checkNotNullExpressionValue(condition, "it");
                Objects.requireNonNull(repository);
                Intrinsics.checkNotNullParameter(condition, "query");
                return new CountryResource(repository, condition, repository.appExecutors).asLiveData();
            }
        });
        // Holds the user's pick; written only by selectCountry.
        this.selectedCountry = new MutableLiveData<>();
    }

    public final void selectCountry(Country country) {
        Intrinsics.checkNotNullParameter(country, "country");
        this.selectedCountry.setValue(country);
    }
}
