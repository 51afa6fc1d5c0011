package app.util;

public final class PrintStackTraceFailureListener implements z3.d_2 {
    /**
     * Has no state, so one shared instance is reused everywhere.
     */
    public static final PrintStackTraceFailureListener instance = new PrintStackTraceFailureListener();

    @Override
    public final void d(Exception it) {
        // Only prints the trace; the failure is neither rethrown nor passed on.
        it.printStackTrace();
    }
}
