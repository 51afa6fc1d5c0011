/*
 * Shows the country list, narrows it on each keystroke and, when a row is picked, hands the
 * country to the view model and pops back. onViewCreated builds the adapter, observes countries on
 * the view lifecycle, hooks up the search box and asks for the full list. Each later search result
 * comes back through that one observer into the adapter.
 */
package com.jaltavo.ew.mysim.android.ui.searchCountry;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import app.di.ESimsView;
import app.session.ResourceObservers;
import app.ui.binding.SearchListBinding;

import base.BaseFragment;

import com.jaltavo.ew.mysim.android.R;
import com.jaltavo.ew.mysim.android.vo.Country;
import com.jaltavo.ew.mysim.android.vo.Resource;
import com.jaltavo.ew.mysim.android.vo.StatusKt;

import country.search.CountryListAdapter;
import country.search.CountrySearchViewModel;

import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.internal.Reflection;

/**
 * Lists the countries whose name contains the typed text. Picking one selects it in the
 * activity's CountrySearchViewModel, where the address and sign-up forms read it, and goes back.
 */
public final class SearchCountryFragment extends BaseFragment<SearchListBinding> implements ESimsView {

    public ViewModelProvider.Factory viewModelFactory;

    /**
     * Resolved on the first getValue, not at construction, so viewModelFactory only has to be set
     * before the first getViewModel call; the store lambda ties the instance to the activity
     * rather than to this fragment.
     */
    public final Lazy viewModel = FragmentViewModelLazyKt.createViewModelLazy(this,
            Reflection.getOrCreateKotlinClass(CountrySearchViewModel.class),
            () -> requireActivity().getViewModelStore(), () -> this.viewModelFactory);

    public final CountrySearchViewModel getViewModel() {
        return (CountrySearchViewModel) this.viewModel.getValue();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_search_country;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The current selection is read once, as a value, when the adapter is built.
        CountryListAdapter adapter = new CountryListAdapter(getViewModel().selectedCountry.getValue(), country -> {
            getViewModel().selectCountry(country);
            NavHostFragment.findNavController(this).popBackStack();
            // The callback is a Kotlin function type, so it has to return Unit.INSTANCE.
            return Unit.INSTANCE;
        });
        getBinding().recyclerView.setAdapter(adapter);
        // Observed with the view's lifecycle owner, so the observer ends with the view; only a
        // SUCCESS replaces the list, and LOADING or ERROR leave the last list on screen.
        ResourceObservers.observeResource(getViewModel().countries, getViewLifecycleOwner(), (Observer<Resource<List<Country>>>) it -> {
            handleResource(it, false);
            if (StatusKt.isSuccess(it.getStatus())) {
                adapter.submitList(it.getData());
            }
        });
        getBinding().searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit to SearchView's default handling, since filtering
                // already happens on each change.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Mask 12 keeps only the name filter.
                CountrySearchViewModel.searchCountries(getViewModel(), null, newText, null, null, 12);
                return true;
            }
        });
        // Mask 14: no filter, every country.
        CountrySearchViewModel.searchCountries(getViewModel(), null, null, null, null, 14);
    }
}
