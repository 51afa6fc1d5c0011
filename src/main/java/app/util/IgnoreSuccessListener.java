/*
 * Shared no-op success listener for Play services tasks; the task result is discarded.
 */
package app.util;

import com.google.android.gms.tasks.OnSuccessListener;

public final class IgnoreSuccessListener<TResult> implements OnSuccessListener<TResult> {
    public static final IgnoreSuccessListener INSTANCE = new IgnoreSuccessListener();

    @Override
    public void onSuccess(TResult ignore) {
    }
}
