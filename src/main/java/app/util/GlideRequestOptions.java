package app.util;

/**
 * Each override delegates to the parent and casts the result to this class. If the parent returned
 * another object, the cast would throw ClassCastException.
 */
public final class GlideRequestOptions extends f2.f_2 {
    @Override
    public f2.a_2 a(f2.a_2 other) {
        return (GlideRequestOptions) super.a(other);
    }

    @Override
    public f2.a_2 b() {
        return (GlideRequestOptions) super.b();
    }

    @Override
    public Object clone() {
        // clone goes through e_4 rather than super.clone, so both paths return the same result.
        return (GlideRequestOptions) super.e_4();
    }

    @Override
    public f2.a_2 e_4() {
        return (GlideRequestOptions) super.e_4();
    }

    @Override
    public f2.a_2 f(Class resourceClass) {
        return (GlideRequestOptions) super.f(resourceClass);
    }

    @Override
    public f2.a_2 g(p1.k_2 strategy) {
        return (GlideRequestOptions) super.g(strategy);
    }

    @Override
    public f2.a_2 h(w1.k_2 transformation) {
        return (GlideRequestOptions) super.h(transformation);
    }

    @Override
    public f2.a_2 i(int value) {
        return (GlideRequestOptions) super.i(value);
    }

    @Override
    public f2.a_2 k() {
        // Sets G and returns this without calling the parent, so no other state changes.
        G = true;
        return this;
    }

    @Override
    public f2.a_2 l() {
        return (GlideRequestOptions) super.l();
    }

    @Override
    public f2.a_2 m() {
        return (GlideRequestOptions) super.m();
    }

    @Override
    public f2.a_2 n() {
        return (GlideRequestOptions) super.n();
    }

    @Override
    public f2.a_2 p(int first, int second) {
        return (GlideRequestOptions) super.p(first, second);
    }

    @Override
    public f2.a_2 q(com.bumptech.glide.g_2 priority) {
        return (GlideRequestOptions) super.q(priority);
    }

    @Override
    public f2.a_2 t(n1.d_2 option, Object value) {
        return (GlideRequestOptions) super.t(option, value);
    }

    @Override
    public f2.a_2 u(n1.c_2 compression) {
        return (GlideRequestOptions) super.u(compression);
    }

    @Override
    public f2.a_2 v(boolean isEnabled) {
        return (GlideRequestOptions) super.v(isEnabled);
    }

    @Override
    public f2.a_2 y(boolean isEnabled) {
        return (GlideRequestOptions) super.y(isEnabled);
    }

    /**
     * Merges other into this instance and returns it typed as this class. GlideRequestManager.s
     * relies on this to convert foreign options.
     */
    public GlideRequestOptions asOptions(f2.a_2<?> other) {
        return (GlideRequestOptions) super.a(other);
    }
}
