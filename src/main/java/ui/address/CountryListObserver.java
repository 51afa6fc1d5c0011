/*
 * Watches loading of the country list and, once it succeeds with at least one country, selects the
 * first country in the edit fragment's country view model.
 */
package ui.address;

import androidx.lifecycle.Observer;

import base.BaseFragment;

import com.jaltavo.ew.mysim.android.ui.selectAddress.EditAddressFragment;
import com.jaltavo.ew.mysim.android.vo.Country;
import com.jaltavo.ew.mysim.android.vo.Resource;
import com.jaltavo.ew.mysim.android.vo.StatusKt;

import java.util.List;

/**
 * When the country list gets updated,
 * it passes the first one on the list to the fragment's country view model
 */
public final class CountryListObserver<T> implements Observer<Resource<List<Country>>> {

    public final EditAddressFragment fragment;

    public CountryListObserver(EditAddressFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Resource<List<Country>> it) {
        // Every update, whatever its status, goes to the fragment's resource handling before the
        // success check.
        BaseFragment.handleResource$default(fragment, it, false, 2, null);
        if (StatusKt.isSuccess(it.getStatus())) {
            List<Country> data = it.getData();
            // A null or empty list selects nothing, so any earlier selection stays.
            if (data != null && !data.isEmpty())
                fragment.getCountryViewModel().selectCountry(
                        data.get(0)
                );
        }
    }
}
