/*
 * A failure listener for Play services tasks that prints the stack trace of each exception; one
 * shared instance serves every caller.
 */
package app.session;

import com.google.android.gms.tasks.OnFailureListener;


public final class ErrorLogger implements OnFailureListener {
    public final static ErrorLogger INSTANCE = new ErrorLogger();

    @Override
    public final void onFailure(Exception exception) {
        exception.printStackTrace();
    }
}
