/*
 * Supplies a ComponentActivity's own ViewModelStore when invoked, so the activity can hand its
 * store to a lazy ViewModel. The activity stays referenced for as long as this function object
 * lives.
 */
package com.jaltavo.ew.mysim.android.ui.purchase;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityViewModelStoreProvider extends Lambda implements Function0 {
    @Override
    public Object invoke() {
        ViewModelStore vs = activity.getViewModelStore();
        return vs;
    }

    public ActivityViewModelStoreProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    public final ComponentActivity activity;
}
