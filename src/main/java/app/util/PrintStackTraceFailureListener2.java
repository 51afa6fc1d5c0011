package app.util;

public final class PrintStackTraceFailureListener2 implements z3.d_2 {
    /**
     * Has no state, so one shared instance is reused everywhere.
     */
    public static final PrintStackTraceFailureListener2 instance = new PrintStackTraceFailureListener2();

    @Override
    public final void d(Exception it) {
        // Only prints the trace; nothing is rethrown or reported further.
        it.printStackTrace();
    }
}
