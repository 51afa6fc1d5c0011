/*
 * Profile menu screen that sends its rows to navigation destinations or to the login activity. It
 * also asks for confirmation before deleting the account or logging out and reacts to view-model
 * LiveData. It uses two view models: a ProfileViewModel scoped to this fragment and built with the
 * injected factory, and an ActivityViewModel shared through the hosting activity, whose
 * contactUsEvent can open Contact Us. Logout queues cache clears for the customer and MySim
 * repositories on their disk-IO executors, sets hasUser to false and wipes the preferences. It
 * runs either when the user confirms the logout dialog or after deleteResult reports a successful
 * deletion. The user observer keeps hasUser in step with whether user data is loaded.
 */
package com.jaltavo.ew.mysim.android.ui.profile;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import base.ActivityViewModel;
import base.BaseFragment;

import app.ui.binding.ProfileFragmentBinding;

import com.jaltavo.ew.mysim.android.R;
import com.jaltavo.ew.mysim.android.ui.login.LoginActivity;
import com.jaltavo.ew.mysim.android.vo.Resource;
import com.jaltavo.ew.mysim.android.vo.StatusKt;
import com.jaltavo.ew.mysim.android.vo.User;

import app.di.ESimsView;

import app.dialog.CommonDialogFragment;

import extensions.FragmentUtilsKt;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import androidx.navigation.fragment.FragmentKt;

import app.checkout.CacheClearTask;
import app.checkout.ClearCacheRunnable;
import app.checkout.CustomerRepository;
import app.checkout.MySimRepository;

import app.session.ResourceObservers;

import app.util.ValueHolder;

import app.profile.ProfileViewModel;

public final class ProfileFragment extends BaseFragment<ProfileFragmentBinding> implements ESimsView {
    public int layoutId = R.layout.fragment_profile;
    /**
     * Read lazily by the profile view-model supplier, so it has to be assigned before getViewModel
     * is first called.
     */
    public ViewModelProvider.Factory viewModelFactory;
    public final Lazy viewModel;
    /**
     * Activity-scoped: it uses the activity's store and default factory, so every fragment of that
     * activity asking for ActivityViewModel shares one instance, unlike viewModel, which belongs
     * to this fragment alone.
     */
    public final Lazy contactViewModel;

    public ProfileFragment() {
        final Function0<ViewModelProvider.Factory> factoryProvider = new Function0<ViewModelProvider.Factory>() {
            @Override
            public ViewModelProvider.Factory invoke() {
                return viewModelFactory;
            }
        };

        final Function0<Fragment> selfProvider = new Function0<Fragment>() {
            @Override
            public Fragment invoke() {
                return ProfileFragment.this;
            }
        };

        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(ProfileViewModel.class),
                new Function0<ViewModelStore>() {
                    @Override
                    public ViewModelStore invoke() {
                        ViewModelStore store = ((ViewModelStoreOwner) selfProvider.invoke()).getViewModelStore();
                        return store;
                    }
                },
                factoryProvider
        );

        // activity-scoped viewmodel
        this.contactViewModel = FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(ActivityViewModel.class),
                new Function0<ViewModelStore>() {
                    @Override
                    public ViewModelStore invoke() {
                        ViewModelStore store = requireActivity().getViewModelStore();
                        return store;
                    }
                },
                new Function0<ViewModelProvider.Factory>() {
                    @Override
                    public ViewModelProvider.Factory invoke() {
                        ViewModelProvider.Factory factory = requireActivity().getDefaultViewModelProviderFactory();
                        return factory;
                    }
                }
        );
    }

    /**
     * Static so the dialog callback and the delete observer can share it; it needs the fragment
     * attached to an activity because requireActivity throws otherwise.
     */
    public static final void logout(ProfileFragment fragment) {
        ProfileViewModel vm = fragment.getViewModel();

        CustomerRepository customerRepo = vm.customerRepository;
        // The two cache clears are queued on diskIO and run asynchronously, so they may finish
        // after hasUser and the preferences have already been cleared below.
        customerRepo.appExecutors.diskIO.execute(new ClearCacheRunnable(customerRepo));

        MySimRepository mySimRepo = vm.mySimRepository;
        mySimRepo.appExecutors.diskIO.execute(new CacheClearTask(mySimRepo));

        fragment.getViewModel().hasUser.setValue(Boolean.FALSE);

        // clear removes every key in that preferences file, not just session data; apply updates
        // memory at once and writes to disk in the background.
        SharedPreferences.Editor editor = FragmentUtilsKt.getPreferencesEditor(fragment.requireActivity());
        editor.clear();
        editor.apply();
    }

    @Override
    public int getLayoutId() {
        return layoutId;
    }

    @Override
    public boolean isBottomNavVisible() {
        return false;
    }

    public final ProfileViewModel getViewModel() {
        return (ProfileViewModel) viewModel.getValue();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ((ProfileFragmentBinding) getBinding()).setViewModel(getViewModel());

        ((ProfileFragmentBinding) getBinding())
                .loginItem
                .container
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Login is started as a separate activity from the fragment's context
                        // rather than through the nav controller used by the other rows.
                        Context context = requireContext();
                        Intent intent = new Intent(context, LoginActivity.class);
                        context.startActivity(intent);
                    }
                });

        ((ProfileFragmentBinding) getBinding())
                .viewProfileItem
                .container
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Each navigate call uses an action id that must exist from this
                        // fragment's destination in the nav graph, or Navigation throws
                        // IllegalArgumentException.
                        FragmentKt.findNavController(ProfileFragment.this)
                                .navigate(R.id.action_ProfileFragment_to_ViewProfileFragment, null, null);
                    }
                });

        ((ProfileFragmentBinding) getBinding())
                .addressItem
                .container
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        FragmentKt.findNavController(ProfileFragment.this)
                                .navigate(R.id.action_ProfileFragment_to_SelectAddressFragment, null, null);
                    }
                });

        ((ProfileFragmentBinding) getBinding())
                .faqItem
                .container
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        FragmentKt.findNavController(ProfileFragment.this)
                                .navigate(R.id.action_ProfileFragment_to_FaqFragment, null, null);
                    }
                });

        ((ProfileFragmentBinding) getBinding())
                .contactUsItem
                .container
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        FragmentKt.findNavController(ProfileFragment.this)
                                .navigate(R.id.action_ProfileFragment_to_ContactUsFragment, null, null);
                    }
                });

        ((ProfileFragmentBinding) getBinding())
                .termsItem
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        FragmentKt.findNavController(ProfileFragment.this)
                                .navigate(R.id.action_ProfileFragment_to_TermFragment, null, null);
                    }
                });

        ((ProfileFragmentBinding) getBinding())
                .deleteAccountButton
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 0x7f & 2 evaluates to 2, which is nonzero, so type is always 1.
                        int type = (0x7f & 2) == 0 ? 0 : 1;

                        String message = ProfileFragment.this.requireActivity()
                                .getString(R.string.do_you_need_to_delete_your_account);

                        CommonDialogFragment dialog = new CommonDialogFragment();
                        Bundle args = new Bundle();
                        // These keys are read by CommonDialogFragment, so any rename here has to
                        // match the names it looks up.
                        args.putString("titleText", null);
                        args.putInt("type", type);
                        args.putString("content", message);
                        args.putBoolean("showCancelButton", false);
                        args.putBoolean("cancelable", false);
                        args.putString("confirmBtnText", null);
                        args.putString("cancelBtnText", null);
                        dialog.setArguments(args);

                        // Only onConfirm is overridden, so the deletion starts only on
                        // confirmation; its outcome arrives through deleteResult below.
                        dialog.setListener(new CommonDialogFragment.DialogCallback() {
                            @Override
                            public void onConfirm() {
                                getViewModel().deleteAccount();
                            }
                        });

                        // Shown through the child fragment manager so the dialog is tied to this
                        // fragment, with an empty tag.
                        dialog.show(ProfileFragment.this.getChildFragmentManager(), "");
                    }
                });

        ((ProfileFragmentBinding) getBinding())
                .logoutButton
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Same constant as the delete dialog: type is always 1.
                        int type = (0x7f & 2) == 0 ? 0 : 1;

                        String message = ProfileFragment.this.requireActivity()
                                .getString(R.string.do_you_want_to_log_out);

                        CommonDialogFragment dialog = new CommonDialogFragment();
                        Bundle args = new Bundle();
                        args.putString("titleText", null);
                        args.putInt("type", type);
                        args.putString("content", message);
                        args.putBoolean("showCancelButton", false);
                        args.putBoolean("cancelable", false);
                        args.putString("confirmBtnText", null);
                        args.putString("cancelBtnText", null);
                        dialog.setArguments(args);

                        dialog.setListener(new CommonDialogFragment.DialogCallback() {
                            @Override
                            public void onConfirm() {
                                // Logout happens right away on confirm, without a server call.
                                logout(ProfileFragment.this);
                            }
                        });

                        dialog.show(ProfileFragment.this.getChildFragmentManager(), "");
                    }
                });

        LiveData<Resource<User>> userResourceLiveData = getViewModel().userResource;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        // Registered with plain observe, so handleResource is not run here; the emitted value is
        // ignored and the view model's current userResource decides the result, with hasUser true
        // only when it carries non-null user data.
        Observer<Resource<? extends User>> userObserver = new Observer<Resource<? extends User>>() {
            @Override
            public void onChanged(Resource<? extends User> t) {
                ProfileViewModel vm = getViewModel();
                MutableLiveData<Boolean> hasUser = vm.hasUser;
                Resource<User> d = vm.userResource.getValue();
                User user = d == null ? null : d.getData();
                hasUser.setValue(user != null);
            }
        };
        userResourceLiveData.observe(viewLifecycleOwner, userObserver);

        LiveData<Resource<Unit>> deleteResult = getViewModel().deleteResult;
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        // A successful deletion reuses logout, so a deleted account leaves the app in the same
        // local state as a manual logout; a null emission is skipped.
        ResourceObservers.observeResource(deleteResult, viewLifecycleOwner2, new Observer<Resource<Unit>>() {
            @Override
            public void onChanged(Resource<Unit> resource) {
                Resource<Unit> res = resource;
                if (res != null) {
                    handleResource$default(ProfileFragment.this, res, false, 2, null);
                    if (StatusKt.isSuccess(res.getStatus())) {
                        logout(ProfileFragment.this);
                    }
                }
            }
        });

        LiveData<ValueHolder<Boolean>> contactEvent = ((ActivityViewModel) contactViewModel.getValue()).contactUsEvent;
        LifecycleOwner viewLifecycleOwner3 = getViewLifecycleOwner();
        contactEvent.observe(viewLifecycleOwner3, new Observer<ValueHolder<? extends Boolean>>() {
            @Override
            public void onChanged(ValueHolder<? extends Boolean> t) {
                Boolean value;
                if (t != null) {
                    // Take the content only once
                    Object content;
                    // The consumed flag makes the event fire once: if a TRUE holder has already
                    // navigated and the view is later recreated, LiveData delivers the same holder
                    // again, but consumed is already set, so content is null and no second
                    // navigation happens.
                    if (t.consumed) {
                        content = null;
                    } else {
                        t.consumed = true;
                        content = t.value;
                    }
                    value = (Boolean) content;
                } else {
                    value = null;
                }
                // Boolean.TRUE.equals also covers a null value, so only an unconsumed TRUE
                // navigates.
                if (Boolean.TRUE.equals(value)) {
                    FragmentKt.findNavController(ProfileFragment.this)
                            .navigate(R.id.action_ProfileFragment_to_ContactUsFragment, null, null);
                }
            }
        });

        // canDelete is set only when a user resource is already present at view creation; the
        // observers above do not update it when a resource arrives later.
        ProfileViewModel vm4 = getViewModel();
        if (vm4.userResource.getValue() != null) {
            vm4.canDelete.setValue(Boolean.TRUE);
        }
    }
}
