/*
 * Declares country lookups returned as LiveData, taking string parameters named for a select
 * column, ids and a language, plus a bundled-country insert.
 */
package app.dao;

import androidx.lifecycle.LiveData;

import com.jaltavo.ew.mysim.android.vo.Country;

import java.util.List;

public interface CountryDao {

    LiveData<Country> findCountry(final String selectColumn, final String idCountry, final String langId);

    LiveData<List<Country>> findCountries(final String selectColumn, final String columnIdZone, final String langId, Integer idZone);

    void insertBundledCountries();

}
