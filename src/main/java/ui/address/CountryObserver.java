/*
 * Selects a single loaded country in the edit fragment's country view model once its load
 * succeeds.
 */
package ui.address;

import androidx.lifecycle.Observer;

import base.BaseFragment;

import com.jaltavo.ew.mysim.android.ui.selectAddress.EditAddressFragment;
import com.jaltavo.ew.mysim.android.vo.Country;
import com.jaltavo.ew.mysim.android.vo.Resource;
import com.jaltavo.ew.mysim.android.vo.StatusKt;

/**
 * Passes a successfully loaded country to the fragment's country view model.
 */
public final class CountryObserver<T> implements Observer<Resource<Country>> {

    public final EditAddressFragment fragment;

    public CountryObserver(EditAddressFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Resource<Country> it) {
        // Each update first goes through the fragment's resource handling; only a success with
        // non-null data changes the selection, so other updates leave it as it was.
        BaseFragment.handleResource$default(fragment, it, false, 2, null);
        if (StatusKt.isSuccess(it.getStatus()) && it.getData() != null)
            fragment.getCountryViewModel().selectCountry(it.getData());
    }
}
