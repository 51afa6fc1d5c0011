/*
 * Shows a list of country products and sends a tap either straight to purchase or to an
 * intermediate screen. The constructor only sets up lazy view models. One is a list view model
 * shared through the parent fragment, which supplies the query; the other is a search view model
 * owned by this fragment, which turns each query into a product load. onViewCreated then connects
 * query, search, products and adapter in that order. A preference flag decides whether a search
 * forces a reload, and the first successful result clears it.
 */
package app.store;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import extensions.FragmentUtilsKt;
import app.session.ResourceObservers;
import app.session.SessionStore;
import app.util.SpacingItemDecoration;
import base.BaseFragment;
import app.ui.binding.RecyclerBindingBase;
import app.di.ESimsView;

import com.jaltavo.ew.mysim.android.MySimApplication;
import com.jaltavo.ew.mysim.android.R;
import com.jaltavo.ew.mysim.android.ui.purchase.PurchaseActivity;
import com.jaltavo.ew.mysim.android.vo.Association;
import com.jaltavo.ew.mysim.android.vo.Combination;
import com.jaltavo.ew.mysim.android.vo.Product;
import com.jaltavo.ew.mysim.android.vo.Resource;
import com.jaltavo.ew.mysim.android.vo.StatusKt;

import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;

public final class StoreFragment extends BaseFragment<RecyclerBindingBase> implements ESimsView {

    public static final int DEFAULT_POSITION = 0;

    /**
     * Resolved from the parent fragment's store on first access, so by then this fragment must sit
     * under a parent; requireParentFragment throws otherwise.
     */
    public final Lazy productListViewModel;

    /**
     * Must be assigned before searchViewModel is first read in onViewCreated; reading it while
     * unset throws UninitializedPropertyAccessException.
     */
    public ViewModelProvider.Factory viewModelFactory;

    public final StoreProductAdapter storeAdapter;
    /**
     * Scoped to this fragment's own store and built with viewModelFactory, unlike
     * productListViewModel, which uses the default factory.
     */
    public final Lazy searchViewModel;
    public int layoutId;


    public StoreFragment() {
        // Deferred so requireParentFragment runs only when the view model is first needed, not
        // during construction, when the fragment is not yet attached.
        final Function0 parentProducer = (Function0)(new Function0() {
            public Object invoke() {
                return this.parentFragment();
            }

            public final Fragment parentFragment()  {
                return StoreFragment.this.requireParentFragment();
            }
        });

        final Function0 ownerProducer = (Function0)(new ListViewModelStoreProvider(parentProducer));
        this.productListViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ProductListViewModel.class), ownerProducer, (Function0)(new Function0() {
            public Object invoke() {
                return StoreFragment.this.getDefaultViewModelProviderFactory();
            }
        }));

        final Function0 factoryProducer = (Function0)(new Function0() {
            public Object invoke() {
                return factory();
            }

            public final ViewModelProvider.Factory factory() {
                ViewModelProvider.Factory factory = StoreFragment.this.viewModelFactory;
                if (factory == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
                }

                return factory;
            }
        });
        Function0 fragmentProducer = (Function0)(new FragmentProvider(this));
        this.searchViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(StoreSearchViewModel.class), (Function0)(new SearchViewModelStoreProvider(fragmentProducer)), factoryProducer);

        // Chooses where to go from the number of combinations on the tapped product.
        Function1 productClick = (Function1<Product, Unit>)(new ProductClickHandler());

        this.storeAdapter = new StoreProductAdapter(productClick);//產生適配器物件，並傳入onProductClick處理物件
        this.layoutId = R.layout.fragment_store_child;
    }

    @Override
    public int getLayoutId() {
        return layoutId;
    }

    @Override
    public boolean hasToolbar() {
        return false;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        RecyclerBindingBase rbb = (RecyclerBindingBase) getBinding();
        RecyclerView rv = rbb.recyclerView;
        Intrinsics.checkNotNullExpressionValue(rv, "binding.recyclerView");
        rv.setAdapter((RecyclerView.Adapter)this.storeAdapter);
        RecyclerView rv2 = ((RecyclerBindingBase) getBinding()).recyclerView;
        // 12 dp converted to pixels, for example 24 px at density 2.0.
        int space = (int)(12 * MySimApplication.instance.getResources().getDisplayMetrics().density);

        rv2.addItemDecoration((RecyclerView.ItemDecoration)(new SpacingItemDecoration(0, 0, 0, space)));

        ((RecyclerBindingBase) getBinding()).swipeRefreshLayout.setOnRefreshListener((SwipeRefreshLayout.OnRefreshListener)(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public final void onRefresh() {
                this.refresh();
            }

            public final void refresh() {
                // The spinner is hidden at once, not when loading ends. The search is forced, so
                // it reloads even when the query is already empty.
                SwipeRefreshLayout swipeRefresh = ((RecyclerBindingBase) getBinding()).swipeRefreshLayout;
                Intrinsics.checkNotNullExpressionValue(swipeRefresh, "binding.swipeRefreshLayout");
                swipeRefresh.setRefreshing(false);
                ((StoreSearchViewModel)searchViewModel.getValue()).search("", true);
            }
        }));
        // Query changes come from the parent's shared view model and are each passed on to this
        // fragment's search. Observing with the view lifecycle owner stops delivery once the view
        // is destroyed.
        LiveData queryLiveData = ((ProductListViewModel)productListViewModel.getValue()).queryLiveData;
        LifecycleOwner owner = this.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(owner, "viewLifecycleOwner");
        queryLiveData.observe(owner, (Observer<?>) (Observer<String>) (new Observer<String>() {

            @Override
            public void onChanged(String query) {
                StoreSearchViewModel storeSearchViewModel = (StoreSearchViewModel)searchViewModel.getValue();
                // The flag is read fresh on every query, so a pending force load applies to the
                // next search whatever its text; it is false when the key is absent.
                boolean isForceLoad = FragmentUtilsKt.getPreferences(requireActivity())
                        .getBoolean("SP_FORCE_LOAD_COUNTRY_PRODUCT", false);
                storeSearchViewModel.search(query, isForceLoad);
            }
        }));
        LiveData products = ((StoreSearchViewModel)searchViewModel.getValue()).products;
        owner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(owner, "viewLifecycleOwner");
        ResourceObservers.observeResource(products, owner, (Observer<?>) (Observer<Resource<List<Product>>>) (new Observer() {
            @Override
            public final void onChanged(Object o) {
                Resource it = (Resource)o;
                BaseFragment.handleResource$default(StoreFragment.this, it, false, 2, null);
                // Only a successful result clears the force-load flag and updates the list;
                // loading and error states go to handleResource alone and leave the current list
                // on screen.
                if (StatusKt.isSuccess(it.getStatus())) {
                    SharedPreferences.Editor editor = FragmentUtilsKt.getPreferencesEditor(requireActivity());
                    SessionStore.setForceLoadCountryProduct(editor, false);
                    // apply() changes the in-memory preferences at once and writes them to disk
                    // asynchronously.
                    editor.apply();
                    storeAdapter.submitList((List<Product>)it.getData());
                }
            }
        }));
    }

    // ProductClickHandler 區
    private final class ProductClickHandler extends Lambda implements Function1 {
        /**
         * Counts the tapped product's combinations, taking a missing association or list as zero.
         * A count of one opens PurchaseActivity with the id, more than one navigates to the
         * intermediary screen with the id under "productId", and zero does nothing. For example, a
         * product with id 42 and three combinations opens the intermediary screen with "42".
         */
        @Override
        public Object invoke(Object o) {
            Product product = (Product) o;
            Intrinsics.checkNotNullParameter(product, "it");
            String productId = String.valueOf(product.getId());
            Association associations = product.getAssociations();
            List<Combination> combinations;
            int size;
            if (associations != null
                    && (combinations = associations.getCombinations()) != null) {
                size = combinations.size();
            } else {
                size = 0;
            }
            if (size == 1) {
                PurchaseActivity.start(requireActivity(), productId);
            } else if (size > 1) {
                Intrinsics.checkNotNullParameter(productId, "productId");
                Intrinsics.checkNotNullParameter(productId, "productId");
                NavController controller = NavHostFragment.findNavController(StoreFragment.this);

                Bundle bundle = new Bundle();
                // The key must match the one StoreIntermediaryFragmentArgs.fromBundle reads;
                // otherwise the target gets an empty id.
                bundle.putString("productId", productId);
                controller.navigate(R.id.action_StoreFragment_to_StoreIntermediaryFragment, bundle, (NavOptions)null);

            }
            // Returns Unit because the handler is invoked as a Kotlin Function1.
            return Unit.INSTANCE;
        }

        ProductClickHandler() {
            super(1);
        }
    }
}
