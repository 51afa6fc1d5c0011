/*
 * Shows the combinations for one product in a list, driven by chained LiveData queries.
 * onViewCreated sets productIdQuery from the navigation argument productId. When the product
 * resource succeeds, the fragment copies its id, default image, name and price into the adapter
 * and sets combinationIdQuery to the combination ids as strings. When the combinations resource
 * succeeds, its list is submitted to the adapter. A product with no associations or combinations
 * sends the user back. Tapping a combination starts PurchaseActivity for a result with request
 * code 100, carrying the product id and the chosen GetCombinationsResponse.
 */
package com.jaltavo.ew.mysim.android.ui.store;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.navigation.NavArgsLazy;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltavo.ew.mysim.android.R;
import com.jaltavo.ew.mysim.android.api.GetCombinationsResponse;
import com.jaltavo.ew.mysim.android.ui.purchase.PurchaseActivity;
import com.jaltavo.ew.mysim.android.vo.Association;
import com.jaltavo.ew.mysim.android.vo.Combination;
import com.jaltavo.ew.mysim.android.vo.Product;
import com.jaltavo.ew.mysim.android.vo.Resource;
import com.jaltavo.ew.mysim.android.vo.Status;
import com.jaltavo.ew.mysim.android.vo.StatusKt;

import base.BaseFragment;

import app.ui.binding.RecyclerListBinding;

import app.di.ESimsView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.session.ResourceObservers;

import app.store.IntermediaryAdapter;
import app.store.IntermediaryViewModel;
import app.store.StoreIntermediaryFragmentArgs;

public final class StoreIntermediaryFragment extends BaseFragment<RecyclerListBinding> implements ESimsView {
    public static final int ZERO = 0;

    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    public final Lazy viewModel;
    /**
     * Parses the fragment arguments on first access and throws IllegalStateException if the
     * fragment has none.
     */
    public final NavArgsLazy navArgs;
    public final IntermediaryAdapter adapter;
    public int layoutId;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        RecyclerView recyclerView = getBinding().recyclerView;
        recyclerView.setAdapter(adapter);
        LiveData productData = getViewModel().product;
        ResourceObservers.observeResource(productData, getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object o) {
                Resource resource = (Resource) o;
                BaseFragment fragment = StoreIntermediaryFragment.this;
                // The content is hidden only on ERROR; loading and success both keep it visible.
                boolean noError = resource.getStatus() != Status.ERROR;
                fragment.setContentVisible(noError);
                StoreIntermediaryFragment.this.showResource(resource, true);
                if (StatusKt.isSuccess(resource.getStatus())) {
                    Product data = (Product) resource.getData();
                    Association associations;
                    List<Combination> combinations;
                    // A missing product or association yields null combinations, so both cases
                    // take the back-press branch.
                    if (data != null && (associations = data.getAssociations()) != null) {
                        combinations = associations.getCombinations();
                    } else {
                        combinations = null;
                    }
                    if (combinations != null) {
                        Product product = (Product) resource.getData();
                        IntermediaryAdapter intermediaryAdapter = StoreIntermediaryFragment.this.adapter;
                        // The adapter's product fields are filled before the combination query
                        // runs, so rows can use them once the list arrives.
                        intermediaryAdapter.selectedIndex = product.getId();
                        intermediaryAdapter.selectedOption = String.valueOf(product.getIdDefaultImage());
                        intermediaryAdapter.productName = String.valueOf(product.getName());
                        intermediaryAdapter.productPrice = new BigDecimal(product.getPrice());
                        IntermediaryViewModel intermediaryViewModel = StoreIntermediaryFragment.this.getViewModel();
                        ArrayList<String> list = new ArrayList<>();
                        // For example, combinations with ids 5 and 7 become the list ["5", "7"].
                        for (Combination combination : combinations) {
                            list.add(String.valueOf(combination.getId()));
                        }
                        // Hands the ids to the view model, whose combinations LiveData is observed
                        // below.
                        intermediaryViewModel.combinationIdQuery.setValue(list);
                    } else {
                        // A product without combinations has nothing to show, so the user leaves
                        // this screen.
                        StoreIntermediaryFragment.this.requireActivity().onBackPressed();
                    }
                }
            }
        });
        LiveData combinationsData = getViewModel().combinations;
        ResourceObservers.observeResource(combinationsData, getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object o) {
                Resource resource = (Resource) o;
                StoreIntermediaryFragment fragment = StoreIntermediaryFragment.this;
                // Unlike the product observer's explicit true, this call leaves the boolean flag
                // at its default value.
                BaseFragment.showResource$default(fragment, resource, false, 2, null);
                if (StatusKt.isSuccess(resource.getStatus())) {
                    // Only a successful resource replaces the adapter list; loading and error
                    // results leave the current rows in place.
                    StoreIntermediaryFragment.this.adapter.submitList((List) resource.getData());
                }
            }
        });
        IntermediaryViewModel intermediaryViewModel = getViewModel();
        String productId = ((StoreIntermediaryFragmentArgs) navArgs.getValue()).productId;
        // The product id is set last, after both observers are registered, so the first product
        // result reaches the observer above.
        intermediaryViewModel.productIdQuery.setValue(productId);
    }

    public StoreIntermediaryFragment() {
        final class FactoryProducer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                ViewModelProvider.Factory factory = StoreIntermediaryFragment.this.viewModelFactory;
                if (factory == null) {
                    // The call always throws UninitializedPropertyAccessException naming
                    // viewModelFactory, so the throw below is never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
                    throw null;
                }
                return factory;
            }

            FactoryProducer() {
                super(0);
            }
        }
        final class OwnerProducer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return StoreIntermediaryFragment.this;
            }

            OwnerProducer() {
                super(0);
            }
        }
        final class StoreProducer extends Lambda implements Function0 {
            private final Function0 ownerProducer;

            @Override
            public Object invoke() {
                // The owner is this fragment, so the view model is scoped to the fragment and not
                // to its activity.
                return ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
            }

            StoreProducer(Function0 ownerProducer) {
                super(0);
                this.ownerProducer = ownerProducer;
            }
        }
        final class ArgumentsProducer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                Bundle arguments = StoreIntermediaryFragment.this.getArguments();
                if (arguments == null) {
                    throw new IllegalStateException("Fragment " + StoreIntermediaryFragment.this + " has null arguments");
                }
                return arguments;
            }

            ArgumentsProducer() {
                super(0);
            }
        }
        FactoryProducer factoryProducer = new FactoryProducer();
        OwnerProducer ownerProducer = new OwnerProducer();
        // Unlike StoreFragment, this fragment passes an explicit factory producer, so the injected
        // viewModelFactory creates the IntermediaryViewModel.
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(IntermediaryViewModel.class), new StoreProducer(ownerProducer),
                factoryProducer);
        navArgs = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(StoreIntermediaryFragmentArgs.class),
                new ArgumentsProducer());
        final class CombinationListener extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                GetCombinationsResponse combination = (GetCombinationsResponse) o;
                FragmentActivity activity = StoreIntermediaryFragment.this.requireActivity();
                // Reads the product's current value at tap time. If no product has loaded, id
                // stays null.
                Resource<Product> resource = StoreIntermediaryFragment.this.getViewModel().product.getValue();
                Product data;
                Integer id;
                if (resource != null && (data = resource.getData()) != null) {
                    id = data.getId();
                } else {
                    id = null;
                }
                // A null id becomes the string "null" here, so the productId extra is never a null
                // String.
                String productId = String.valueOf(id);
                Intent intent = new Intent(activity, PurchaseActivity.class);
                intent.putExtra("productId", productId);
                intent.putExtra("combination", combination);
                // The request is started from the activity, so the result with code 100 goes to
                // the activity's onActivityResult, not to this fragment.
                activity.startActivityForResult(intent, 100);
                return Unit.INSTANCE;
            }

            CombinationListener() {
                // Arity 1 matches Function1; invoke returns Unit.INSTANCE because the listener has
                // no result.
                super(1);
            }
        }
        // The listener is built in the constructor, so tapping a row depends on the view model
        // only when invoke runs.
        adapter = new IntermediaryAdapter(new CombinationListener());
        layoutId = R.layout.component_only_recyclerview;
    }

    @Override
    public int getLayoutId() {
        return layoutId;
    }

    public final IntermediaryViewModel getViewModel() {
        return (IntermediaryViewModel) viewModel.getValue();
    }
}
