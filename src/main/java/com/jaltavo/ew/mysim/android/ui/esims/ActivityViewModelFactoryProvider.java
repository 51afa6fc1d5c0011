/*
 * Supplies the host activity's default ViewModel factory when invoked, so a lazily created
 * ViewModel can use it; requireActivity throws if the fragment is not attached by then.
 */
package com.jaltavo.ew.mysim.android.ui.esims;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityViewModelFactoryProvider extends Lambda<ViewModelProvider.Factory>
        implements Function0<ViewModelProvider.Factory> {
    public final Fragment fragment;

    @Override
    public ViewModelProvider.Factory invoke() {
        return fragment.requireActivity().getDefaultViewModelProviderFactory();
    }

    public ActivityViewModelFactoryProvider(Fragment fragment) {
        // Arity 0, matching the no-argument invoke.
        super(0);
        this.fragment = fragment;
    }
}
