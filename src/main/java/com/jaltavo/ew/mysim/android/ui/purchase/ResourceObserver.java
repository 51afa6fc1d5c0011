package com.jaltavo.ew.mysim.android.ui.purchase;

import androidx.lifecycle.Observer;

/**
 * Stateless, so the single INSTANCE can be shared by every observer registration.
 */
public final class ResourceObserver<T> implements Observer {
    @Override
    public void onChanged(Object o) {
        // Nothing to do; observing only keeps the source active.
    }

    public static final ResourceObserver INSTANCE = new ResourceObserver<>();
}
