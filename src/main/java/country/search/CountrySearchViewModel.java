package country.search;

import android.content.res.Configuration;
import android.content.res.Resources;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.q_2;
import androidx.lifecycle.y_2;
import androidx.lifecycle.z_2;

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

import y4.e_2;

public final class CountrySearchViewModel extends z_2 {
    public final LiveData<Resource<List<Country>>> countries;
    public final q_2<QueryCountryCondition> countriesQuery;
    public final LiveData<Resource<Country>> country;
    public final CountryRepository countryRepository;
    public final q_2<QueryCountryCondition> countryQuery;
    public final q_2<Country> selectedCountry;

    /**
     * Mask bits 2, 4 and 8 null out name, code and num; e.g. mask 6 keeps only num. str is
     * ignored, and the first query field is always null.
     */
    public static void searchCountries(CountrySearchViewModel viewModel, String str, String name, String code, Integer num, int mask) {
        String nameArg = (mask & 2) != 0 ? null : name;
        String codeArg = (mask & 4) != 0 ? null : code;
        Integer numArg = (mask & 8) != 0 ? null : num;
        viewModel.countriesQuery.k(new QueryCountryCondition(null, nameArg, codeArg, numArg));
    }

    public final void searchByLocale() {
        // Returns early when countryQuery.d() is non-null, so an existing query is never replaced.
        if (this.countryQuery.d() != null) {
            return;
        }
        MySimApplication companion = MySimApplication.Companion;
        Resources resources = MySimApplication.instance.getResources();
        e_2.m(resources, "MySimApplication.instance.resources");
        Configuration configuration = resources.getConfiguration();
        e_2.m(configuration, "MySimApplication.instance.resources.configuration");
        // Takes the first, primary locale from the configuration's list.
        Locale locale = configuration.getLocales().get(0);
        q_2<QueryCountryCondition> query = this.countryQuery;
        e_2.m(locale, "locale");
        // getCountry returns an empty string for a locale with no region, and that empty code is
        // still posted.
        query.k(new QueryCountryCondition(locale.getCountry(), null, null, null, 14, null));
    }

    public CountrySearchViewModel(CountryRepository countryRepository) {
        e_2.n(countryRepository, "countryRepository");
        this.countryRepository = countryRepository;
        // Each query holder is created before the mapped LiveData that reads it, since the field
        // is still null until assigned.
        this.countriesQuery = new q_2<>();
        // The mapping builds a new CountryListResource for every query it receives.
        this.countries = y_2.a(this.countriesQuery, new j.a_2() {
            @Override
            public Object a(Object o) {
                QueryCountryCondition condition = (QueryCountryCondition) o;
                CountryRepository repository = CountrySearchViewModel.this.countryRepository;
                e_2.m(condition, "it");
                Objects.requireNonNull(repository);
                e_2.n(condition, "query");
                return new CountryListResource(repository, condition, repository.appExecutors).asLiveData();
            }
        });
        this.countryQuery = new q_2<>();
        // The mapping builds a new CountryResource for every query it receives.
        this.country = y_2.a(this.countryQuery, new j.a_2() {
            @Override
            public Object a(Object o) {
                QueryCountryCondition condition = (QueryCountryCondition) o;
                CountryRepository repository = CountrySearchViewModel.this.countryRepository;
                e_2.m(condition, "it");
                Objects.requireNonNull(repository);
                e_2.n(condition, "query");
                return new CountryResource(repository, condition, repository.appExecutors).asLiveData();
            }
        });
        this.selectedCountry = new q_2<>();
    }

    /**
     * Stores the selection only; no query is started.
     */
    public final void selectCountry(Country country) {
        e_2.n(country, "country");
        this.selectedCountry.k(country);
    }
}
