package app.util;

public final class IgnoreSuccessListener2<TResult> implements z3.e_2 {
    /**
     * Has no state, so one shared instance serves every caller.
     */
    public static final IgnoreSuccessListener2 instance = new IgnoreSuccessListener2();

    /**
     * The body is empty, so the result passed here is dropped.
     */
    @Override
    public void c(Object ignore) {
    }
}
