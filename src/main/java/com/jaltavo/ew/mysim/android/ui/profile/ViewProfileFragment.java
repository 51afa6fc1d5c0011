/*
 * Shows the user profile from a ProfileViewModel scoped to this fragment, and opens the edit
 * screen from its button. The view model is built lazily. FragmentOwnerProvider and
 * OwnerViewModelStoreProvider supply this fragment's own store, and ViewModelFactoryProvider
 * supplies the injected viewModelFactory on the first getViewModel call. onViewCreated binds the
 * view model to the layout and forwards each profile Resource to handleResource. It also sets
 * refresh when a profile is already held, for example when the view is rebuilt while the fragment
 * and its view model survive.
 */
package com.jaltavo.ew.mysim.android.ui.profile;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.jaltavo.ew.mysim.android.R;
import com.jaltavo.ew.mysim.android.vo.Resource;

import javax.inject.Inject;

import androidx.navigation.fragment.FragmentKt;

import base.BaseFragment;

import kotlin.Lazy;

import app.profile.ProfileViewModel;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.ui.binding.UserProfileBaseBinding;

import app.di.ESimsView;

public final class ViewProfileFragment extends BaseFragment<UserProfileBaseBinding> implements ESimsView {

    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    public final Lazy viewModel;
    public int layoutId;

    /**
     * Only describes how to build the view model and creates nothing yet, so viewModelFactory may
     * still be unset while the constructor runs.
     */
    public ViewProfileFragment() {
        Function0 vmfp = new ViewModelFactoryProvider();
        Function0 ownerProducer = new FragmentOwnerProvider(this);
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(ProfileViewModel.class),
                new OwnerViewModelStoreProvider(ownerProducer),
                vmfp
        );
        layoutId = R.layout.fragment_view_profile;
    }

    @Override
    public int getLayoutId() {return layoutId;}

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // This is the first getViewModel call, so viewModelFactory must already be injected by
        // this point or the Lazy has no factory to use.
        getBinding().setViewModel(getViewModel());
        getBinding().button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Navigates with no arguments and no navigation options.
                FragmentKt.findNavController(ViewProfileFragment.this)
                        .navigate(R.id.action_ViewProfileFragment_to_EditProfileFragment, null, null);
            }
        });
        // The observer is tied to the view lifecycle, so it is removed when the view is destroyed
        // and a fresh one is added on each onViewCreated.
        getViewModel().profile.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object o) {
                Resource it = (Resource) o;
                BaseFragment.handleResource(ViewProfileFragment.this, it, false, 2, null);
            }
        });
        // Reload only when a profile has already been loaded.
        ProfileViewModel viewModel1 = getViewModel();
        if (viewModel1.profile.getValue() != null) {
            viewModel1.refresh.setValue(Boolean.TRUE);
        }
    }

    /**
     * Resolves the Lazy on first use; later calls return the same instance.
     */
    public final ProfileViewModel getViewModel() {
        return (ProfileViewModel)viewModel.getValue();
    }

    /**
     * Reads the field each time it is invoked rather than capturing it at construction, so
     * injection done after the constructor is still seen.
     */
    private final class ViewModelFactoryProvider extends Lambda implements Function0 {
        ViewModelFactoryProvider() {
            super(0);
        }

        @Override
        public Object invoke() {
            return ViewProfileFragment.this.viewModelFactory;
        }
    }
}
