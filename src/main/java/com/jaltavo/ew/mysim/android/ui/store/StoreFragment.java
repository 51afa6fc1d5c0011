/*
 * Shows a two-tab store screen: a ViewPager2 fed by StorePagerAdapter, a TabLayout titled from
 * R.string.countries for the first page and R.string.packages for the rest, and a search box.
 * Submitted search text goes into the queryLiveData of a ProductListViewModel kept in this
 * fragment's own ViewModelStore. Each time the view is created, that query is first reset to an
 * empty string. The view model is declared lazily in the constructor and only built on its first
 * getValue call, which happens in view callbacks.
 */
package com.jaltavo.ew.mysim.android.ui.store;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.jaltavo.ew.mysim.android.R;

import base.BaseFragment;

import app.ui.binding.SearchTabsBindingBase;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.store.StorePagerAdapter;
import app.store.ProductListViewModel;

public final class StoreFragment extends BaseFragment<SearchTabsBindingBase> {
    /**
     * Resolved on first getValue; later calls return the same ProductListViewModel for as long as
     * this fragment's ViewModelStore lives.
     */
    public final Lazy viewModel;
    public int layoutId;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ViewPager2 viewPager = getBinding().viewPager;
        FragmentManager childFragmentManager = getChildFragmentManager();
        Lifecycle lifecycle = getViewLifecycleOwner().getLifecycle();
        // Pages are children of this fragment and follow the view lifecycle, not the fragment
        // lifecycle, so they are torn down with the view.
        viewPager.setAdapter(new StorePagerAdapter(childFragmentManager, lifecycle));
        TabLayout tabLayout = getBinding().tabLayout;
        ViewPager2 pager = getBinding().viewPager;
        // attach() keeps tab selection and page swipes in sync and asks the strategy below for
        // each tab's title.
        new TabLayoutMediator(tabLayout, pager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public final void onConfigureTab(TabLayout.Tab tab, int position) {
                // Position 0 gets the countries title; any other position, for example 1, gets the
                // packages title.
                tab.setText(StoreFragment.this.getString(position == 0 ? R.string.countries
                        : R.string.packages));
            }
        }).attach();

        getBinding().searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                ProductListViewModel storeViewModel = (ProductListViewModel) StoreFragment.this.viewModel.getValue();
                // A null query is stored as "", so a submit never puts null into the LiveData.
                storeViewModel.queryLiveData.setValue(query == null ? "" : query);
                // Returning false leaves SearchView to run its default submit behaviour.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Typing alone changes nothing; the query only updates on submit.
                return false;
            }
        });
        // Flush values
        ProductListViewModel storeViewModel = (ProductListViewModel) viewModel.getValue();
        // The view model outlives the view, so without this reset a query from an earlier view
        // would still apply to the new pages.
        storeViewModel.queryLiveData.setValue("");
    }

    public StoreFragment() {
        final class OwnerProducer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return StoreFragment.this;
            }

            OwnerProducer() {
                super(0);
            }
        }
        final class StoreProducer extends Lambda implements Function0 {
            private final Function0 ownerProducer;

            @Override
            public Object invoke() {
                return ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
            }

            StoreProducer(Function0 ownerProducer) {
                super(0);
                this.ownerProducer = ownerProducer;
            }
        }
        OwnerProducer ownerProducer = new OwnerProducer();
        // The null factory argument means the owner's default factory creates the
        // ProductListViewModel.
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(ProductListViewModel.class), new StoreProducer(ownerProducer), null);
        layoutId = R.layout.fragment_store;
    }

    @Override
    public int getLayoutId() {
        return layoutId;
    }

    @Override
    public boolean isToolbarEnabled() {
        return false;
    }
}
