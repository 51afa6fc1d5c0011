/*
 * Shared failure listener for Play services tasks that only prints the exception's stack trace.
 */
package app.util;

import com.google.android.gms.tasks.OnFailureListener;

public final class PrintStackTraceFailureListener implements OnFailureListener {
    public static final PrintStackTraceFailureListener INSTANCE = new PrintStackTraceFailureListener();

    @Override
    public final void onFailure(Exception it) {
        it.printStackTrace();
    }
}
