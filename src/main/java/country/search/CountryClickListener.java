package country.search;

import android.view.View;

import com.jaltavo.ew.mysim.android.vo.Country;

/**
 * Hands the Country a row is tagged with to the adapter's callback.
 */
public final class CountryClickListener implements View.OnClickListener {
    public final CountryListAdapter adapter;

    public CountryClickListener(CountryListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        this.adapter.onCountryClick.invoke((Country) view.getTag());
    }
}
