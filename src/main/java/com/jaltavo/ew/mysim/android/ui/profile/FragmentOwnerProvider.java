/*
 * Wraps a fragment in a no-argument Kotlin function that returns it, so lazy ViewModel setup can
 * use that fragment as the ViewModelStoreOwner.
 */
package com.jaltavo.ew.mysim.android.ui.profile;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FragmentOwnerProvider extends Lambda implements Function0 {
    @Override
    public Object invoke() {
        return fragment;
    }

    public FragmentOwnerProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    public final Fragment fragment;
}
