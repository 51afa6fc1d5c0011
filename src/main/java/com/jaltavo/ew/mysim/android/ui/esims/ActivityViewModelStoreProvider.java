/*
 * Returns the host activity's ViewModelStore when invoked, so fragments of one activity share
 * ViewModel instances; invoking before the fragment is attached makes requireActivity throw.
 */
package com.jaltavo.ew.mysim.android.ui.esims;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    public final Fragment fragment;

    @Override
    public ViewModelStore invoke() {
        return fragment.requireActivity().getViewModelStore();
    }

    public ActivityViewModelStoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
