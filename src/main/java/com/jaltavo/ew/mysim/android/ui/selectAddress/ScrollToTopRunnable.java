/*
 * Scrolls the owner's recycler view to DEFAULT_POSITION, the first row; the owner's binding must
 * be a TitledListBinding or the cast fails.
 */
package com.jaltavo.ew.mysim.android.ui.selectAddress;

import base.BaseFragment;

import app.ui.binding.TitledListBinding;

public final class ScrollToTopRunnable
        implements Runnable {
    public final BaseFragment owner;

    @Override
    public final void run() {
        ((TitledListBinding) owner.getBinding()).recyclerView.scrollToPosition(SelectAddressFragment.DEFAULT_POSITION);
    }

    public ScrollToTopRunnable(final BaseFragment owner) {
        this.owner = owner;
    }
}
