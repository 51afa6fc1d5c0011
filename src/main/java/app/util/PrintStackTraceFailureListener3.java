package app.util;

public final class PrintStackTraceFailureListener3 implements z3.d_2 {
    /**
     * Has no state, so one shared instance is reused everywhere.
     */
    public static final PrintStackTraceFailureListener3 instance = new PrintStackTraceFailureListener3();

    @Override
    public final void d(Exception it) {
        // Only prints the trace; the exception goes no further.
        it.printStackTrace();
    }
}
