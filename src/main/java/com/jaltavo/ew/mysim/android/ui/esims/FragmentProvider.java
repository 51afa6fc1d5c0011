/*
 * Wraps a fixed fragment in a no-argument function that always returns it; ESimsFragment passes it
 * to OwnerViewModelStoreProvider to name the fragment as the ViewModel store owner.
 */
package com.jaltavo.ew.mysim.android.ui.esims;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentProvider extends Lambda<Fragment> implements Function0<Fragment> {
    public final Fragment fragment;

    @Override
    public Fragment invoke() {
        return fragment;
    }

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
