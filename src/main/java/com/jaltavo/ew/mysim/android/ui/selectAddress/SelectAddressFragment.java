/*
 * Shows the user's addresses in a recycler list and drives their loading through
 * SelectAddressViewModel. On view creation it attaches the lazily built adapter and spacing and
 * observes three resources, then sets userRequest. A successful user load sets addressesTrigger.
 * Successful addresses are submitted to the adapter with a scroll to the top, and a successful
 * delete redraws the list. An address chosen in the adapter goes back to the view model through
 * AddressSelectListener, and the view model lives in this fragment's own store.
 */
package com.jaltavo.ew.mysim.android.ui.selectAddress;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import ui.address.CountryAddressAdapter;
import ui.address.SelectAddressViewModel;

import base.BaseFragment;

import com.jaltavo.ew.mysim.android.MySimApplication;
import com.jaltavo.ew.mysim.android.vo.Resource;
import com.jaltavo.ew.mysim.android.vo.Status;
import com.jaltavo.ew.mysim.android.vo.StatusKt;

import app.ui.binding.TitledListBinding;

import app.di.ESimsView;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.session.ResourceObservers;

import app.util.SpacingItemDecoration;

public class SelectAddressFragment extends BaseFragment<TitledListBinding>
        implements ESimsView {

    /**
     * Must be assigned before getViewModel is first called; the factory lambda below throws an
     * uninitialized-property exception while it is null.
     */
    public ViewModelProvider.Factory viewModelFactory;
    /**
     * Scoped to this fragment's own ViewModelStore through FragmentOwnerProvider and
     * ViewModelStoreProvider, not to the host activity.
     */
    public final Lazy viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this,
            Reflection.getOrCreateKotlinClass(SelectAddressViewModel.class),
            new ViewModelStoreProvider(new FragmentOwnerProvider(this)), new Function0() {
                @Override
                public Object invoke() {
                    ViewModelProvider.Factory viewModelFactory = SelectAddressFragment.this.viewModelFactory;
                    if (viewModelFactory == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
                        throw null;
                    }
                    return viewModelFactory;
                }
            });
    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        getBinding()
                .recyclerView.setAdapter(this.getAdapter());
        // Converts 12dp to pixels by display density and passes it as the fourth spacing argument;
        // at density 2.0 that is 24 px.
        getBinding()
                .recyclerView.addItemDecoration(new SpacingItemDecoration(0, 0, 0,
                (int)
                        (MySimApplication.instance.getResources().getDisplayMetrics().density * 12)));
        ResourceObservers.observeResource(this.getViewModel().user, this.getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(final Object value) {
                final Resource resource = (Resource) value;
                // Content stays visible while loading and on success, and is hidden only when the
                // user resource is in error.
                SelectAddressFragment.this
                        .setContentVisible(Status.ERROR != resource.getStatus());
                BaseFragment.renderResource(SelectAddressFragment.this, resource, false, 2, null);
                if (StatusKt.isSuccess(resource.getStatus())) {
                    // Address loading starts only after the user loads successfully.
                    SelectAddressFragment.this.getViewModel().addressesTrigger
                            .setValue(true);
                }
            }
        });
        ResourceObservers.observeResource(this.getViewModel().addresses, this.getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(final Object value) {
                final Resource resource = (Resource) value;
                BaseFragment.handleResource(SelectAddressFragment.this, resource, false, 2, null);
                if (StatusKt.isSuccess(resource.getStatus())) {
                    CountryAddressAdapter adapter = SelectAddressFragment.this
                            .getAdapter();
                    final Object data = resource.getData();
                    // Handed to submitList along with the new addresses so the list is brought
                    // back to DEFAULT_POSITION.
                    final ScrollToTopRunnable scrollToTop = new ScrollToTopRunnable(SelectAddressFragment.this);
                    adapter.submitList((List) data, scrollToTop);
                }
            }
        });
        ResourceObservers.observeResource(this.getViewModel().deleteResult, this.getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(final Object value) {
                final Resource resource = (Resource) value;
                BaseFragment.handleResource(SelectAddressFragment.this, resource, false, 2, null);
                if (StatusKt.isSuccess(resource.getStatus())) {
                    // Redraws every row after a successful delete; the list itself is not
                    // resubmitted here.
                    SelectAddressFragment.this
                            .getAdapter().notifyDataSetChanged();
                }
            }
        });
        // Starts the user-then-addresses chain only after all three observers are registered.
        SelectAddressFragment.this
                .getViewModel().userRequest.setValue(true);
    }

    public static final int DEFAULT_POSITION = 0;

    /**
     * Built on the first getAdapter call and reused afterwards, so a recreated view gets the same
     * adapter instance.
     */
    public final Lazy adapterLazy = LazyKt.lazy(new Function0() {
        @Override
        public Object invoke() {
            return new CountryAddressAdapter(new AddressSelectListener(SelectAddressFragment.this));
        }
    });
    public int layoutId = com.jaltavo.ew.mysim.android.R.layout.fragment_select_address;

    @Override
    public int getLayoutId() {
        return layoutId;
    }

    public final CountryAddressAdapter getAdapter() {
        return (CountryAddressAdapter) adapterLazy.getValue();
    }

    public final SelectAddressViewModel getViewModel() {
        return (SelectAddressViewModel) viewModelLazy.getValue();
    }
}
