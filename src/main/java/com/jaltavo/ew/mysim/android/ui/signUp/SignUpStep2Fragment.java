/*
 * Collects the personal details of the second sign-up step into the same activity-scoped
 * CompanyViewModel used by step one. First and last name edits and the date picked in calendarView
 * are each written to their field and followed by checkPersonalInfoForm. The dob field is also
 * observed and pushed back into calendarView, so a date already held by the shared view model
 * shows on a recreated view. The next button navigates to step three with no check of its own.
 */
package com.jaltavo.ew.mysim.android.ui.signUp;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import base.BaseFragment;

import app.ui.binding.PersonalInfoFormBinding;

import app.di.ESimsView;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import androidx.navigation.fragment.FragmentKt;

import app.company.CompanyViewModel;

import app.util.TextChangedWatcher;

public final class SignUpStep2Fragment extends BaseFragment<PersonalInfoFormBinding>
        implements ESimsView {

    /**
     * Must be assigned before getViewModel runs; the lambda below throws while it is null.
     */
    public ViewModelProvider.Factory viewModelFactory;
    public final Lazy viewModelLazy;

    public SignUpStep2Fragment() {
        super();
        // Uses the activity's store, so firstName, lastName and dob set here stay in the
        // CompanyViewModel shared with the other sign-up steps.
        viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(CompanyViewModel.class),
                new ActivityViewModelStoreProvider(this),
                new Function0() {
                    @Override
                    public Object invoke() {
                        ViewModelProvider.Factory viewModelFactory = SignUpStep2Fragment.this.viewModelFactory;
                        if (viewModelFactory == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
                            throw null;
                        }
                        return viewModelFactory;
                    }
                });
    }

    public static final int DEFAULT_POSITION = 0;
    public int layoutId =
            com.jaltavo.ew.mysim.android.R.layout.fragment_sign_up_step2;

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        ((PersonalInfoFormBinding) this
                .getBinding()).setViewModel(this.getViewModel());
        ((PersonalInfoFormBinding) this
                .getBinding()).firstNameEditText.addTextChangedListener(new TextChangedWatcher(new Function1() {
            @Override
            public Object invoke(Object value) {
                String it = (String) value;
                Intrinsics.checkNotNullParameter(it, "it");
                CompanyViewModel viewModel = SignUpStep2Fragment.this.getViewModel();
                // Stored as typed with no local validation; checkPersonalInfoForm runs after every
                // change.
                viewModel.firstName.setValue(it);
                viewModel.checkPersonalInfoForm();
                return Unit.INSTANCE;
            }
        }));
        ((PersonalInfoFormBinding) this
                .getBinding()).lastNameEditText.addTextChangedListener(new TextChangedWatcher(new Function1() {
            @Override
            public Object invoke(Object value) {
                String it = (String) value;
                Intrinsics.checkNotNullParameter(it, "it");
                CompanyViewModel viewModel = SignUpStep2Fragment.this.getViewModel();
                viewModel.lastName.setValue(it);
                viewModel.checkPersonalInfoForm();
                return Unit.INSTANCE;
            }
        }));
        ((PersonalInfoFormBinding) this
                .getBinding()).calendarView.setCallback(new Function1() {
            @Override
            public Object invoke(Object value) {
                // The calendar reports the chosen date as a string, stored unchanged in dob.
                String it = (String) value;
                Intrinsics.checkNotNullParameter(it, "it");
                CompanyViewModel viewModel = SignUpStep2Fragment.this.getViewModel();
                // Setting dob also notifies the dob observer below, which writes the same date
                // back into calendarView.
                viewModel.dob.setValue(it);
                viewModel.checkPersonalInfoForm();
                return Unit.INSTANCE;
            }
        });
        ((PersonalInfoFormBinding) this
                .getBinding()).nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // Navigates whenever clicked; this listener performs no form check.
                FragmentKt.findNavController(SignUpStep2Fragment.this)
                        .navigate(com.jaltavo.ew.mysim.android.R.id.action_SignUpStep2Fragment_to_SignUpStep3Fragment, null, null);
            }
        });
        LiveData date = getViewModel().dob;
        LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
        // Because LiveData delivers its latest value to a newly active observer, a recreated
        // calendarView gets back the previously chosen date.
        date.observe(viewLifecycleOwner, new Observer() {
            @Override
            public final void onChanged(Object it) {
                String dateText = (String) it;
                ((PersonalInfoFormBinding) SignUpStep2Fragment.this
                        .getBinding()).calendarView.setDate(dateText);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return layoutId;
    }

    public final CompanyViewModel getViewModel() {
        return (CompanyViewModel) viewModelLazy.getValue();
    }
}
