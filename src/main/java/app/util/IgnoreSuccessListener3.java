package app.util;

public final class IgnoreSuccessListener3<TResult> implements z3.e_2 {
    /**
     * Has no state, so one shared instance serves every caller.
     */
    public static final IgnoreSuccessListener3 instance = new IgnoreSuccessListener3();

    /**
     * The body is empty, so whatever result arrives is ignored.
     */
    @Override
    public void c(Object ignore) {
    }
}
