/*
 * Lists package products. It reads the search query from a ViewModel shared with the parent
 * fragment, passes it to its own StoreViewModel, and shows the products that come back. A tapped
 * product goes straight to purchase when it has one combination, or to the intermediary screen
 * when it has several. A preference flag forces loads until the first successful result clears it.
 */
package app.store;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import app.di.ESimsView;
import extensions.FragmentUtilsKt;
import app.session.ResourceObservers;
import app.session.SessionStore;
import app.ui.binding.RecyclerBindingBase;
import app.util.SpacingItemDecoration;

import base.BaseFragment;

import com.jaltavo.ew.mysim.android.R;
import com.jaltavo.ew.mysim.android.ui.purchase.PurchaseActivity;
import com.jaltavo.ew.mysim.android.vo.Product;
import com.jaltavo.ew.mysim.android.vo.Resource;
import com.jaltavo.ew.mysim.android.vo.StatusKt;

import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.internal.Reflection;

/**
 * The store's Packages page: the package products whose name contains the parent's query. A
 * product opens as on the Countries page (StoreFragment).
 */
public final class HomeFragment extends BaseFragment<RecyclerBindingBase> implements ESimsView {

    /**
     * Set by injection before attach, since the class is an ESimsView; the viewModel lazy below
     * reads it on first use, so it must be set by then.
     */
    public ViewModelProvider.Factory viewModelFactory;

    /**
     * Scoped to the parent fragment's ViewModel store, so every page sees the same query holder
     * that the tab host writes.
     */
    public final Lazy productListViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ProductListViewModel.class),
            new ListViewModelStoreProvider(this::requireParentFragment), this::getDefaultViewModelProviderFactory);

    public final Lazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(StoreViewModel.class),
            new SearchViewModelStoreProvider(new FragmentProvider(this)), () -> this.viewModelFactory);

    public final StoreProductAdapter adapter = new StoreProductAdapter(product -> {
        String productId = String.valueOf(product.getId());
        // Products without associations or combinations count as zero, and a tap on them does
        // nothing.
        int size = product.getAssociations() == null || product.getAssociations().getCombinations() == null
                ? 0 : product.getAssociations().getCombinations().size();
        // For example, one combination opens PurchaseActivity directly with the product id. Three
        // combinations navigate to the intermediary screen, which receives the id under the
        // productId key.
        if (size == 1) {
            PurchaseActivity.start(requireActivity(), productId);
        } else if (size > 1) {
            Bundle bundle = new Bundle();
            bundle.putString("productId", productId);
            NavHostFragment.findNavController(this).navigate(R.id.action_StoreFragment_to_StoreIntermediaryFragment, bundle, null);
        }
        return Unit.INSTANCE;
    });

    public final StoreViewModel getViewModel() {
        return (StoreViewModel) this.viewModel.getValue();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_store_child;
    }

    @Override
    public boolean hasToolbar() {
        return false;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        RecyclerBindingBase binding = getBinding();
        binding.recyclerView.setAdapter(this.adapter);
        // The spacing is 12 dp turned into pixels, which is 24 at a density of 2.0.
        binding.recyclerView.addItemDecoration(new SpacingItemDecoration(0, 0, 0, (int) (12 * getResources().getDisplayMetrics().density)));
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            // The spinner is hidden at once; the reload itself is forced, with an empty query
            // rather than the parent's.
            binding.swipeRefreshLayout.setRefreshing(false);
            getViewModel().search("", true);
        });
        // As on the Countries page, a load is forced while the preference set at log-in is on.
        ((ProductListViewModel) this.productListViewModel.getValue()).queryLiveData.observe(getViewLifecycleOwner(),
                query -> getViewModel().search(query, FragmentUtilsKt.getPreferences(requireActivity())
                        .getBoolean("SP_FORCE_LOAD_PACKAGE_PRODUCT", false)));
        ResourceObservers.observeResource(getViewModel().products, getViewLifecycleOwner(), (Observer<Resource<List<Product>>>) it -> {
            handleResource(it, false);
            if (StatusKt.isSuccess(it.getStatus())) {
                // Clearing the flag after the first success stops later queries from forcing a
                // load.
                SessionStore.setForceLoadPackageProduct(FragmentUtilsKt.getPreferencesEditor(requireActivity()), false).apply();
                this.adapter.submitList(it.getData());
            }
        });
    }
}
