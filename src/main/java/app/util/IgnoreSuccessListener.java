package app.util;

public final class IgnoreSuccessListener<TResult> implements z3.e_2 {
    /**
     * Has no state, so one shared instance serves every caller.
     */
    public static final IgnoreSuccessListener instance = new IgnoreSuccessListener();

    /**
     * The body is empty, so any result passed in is discarded.
     */
    @Override
    public void c(Object ignore) {
    }
}
