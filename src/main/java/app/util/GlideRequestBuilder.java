package app.util;

import android.content.Context;

/**
 * Overrides delegate to the parent and cast the result back, so a chain started here keeps this
 * type. A ClassCastException would mean the parent returned a different object.
 */
public class GlideRequestBuilder<TranscodeType> extends com.bumptech.glide.i_2 {
    public GlideRequestBuilder(com.bumptech.glide.c_2 glide, com.bumptech.glide.j_2 requestManager, Class transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> clone() {
        // The cast holds only while the parent's clone keeps the runtime class.
        return (GlideRequestBuilder<TranscodeType>) super.clone();
    }

    @Override
    public f2.a_2 q(com.bumptech.glide.g_2 priority) {
        return (GlideRequestBuilder) super.q(priority);
    }

    @Override
    public f2.a_2 p(int first, int second) {
        return (GlideRequestBuilder) super.p(first, second);
    }

    @Override
    public f2.a_2 h(w1.k_2 transformation) {
        return (GlideRequestBuilder) super.h(transformation);
    }

    @Override
    public f2.a_2 n() {
        return (GlideRequestBuilder) super.n();
    }

    @Override
    public com.bumptech.glide.i_2 J(Integer resourceId) {
        return (GlideRequestBuilder) super.J(resourceId);
    }

    @Override
    public f2.a_2 m() {
        return (GlideRequestBuilder) super.m();
    }

    @Override
    public com.bumptech.glide.i_2 I(f2.e_2 requestListener) {
        return (GlideRequestBuilder) super.I(requestListener);
    }

    @Override
    public com.bumptech.glide.i_2 A(f2.e_2 requestListener) {
        return (GlideRequestBuilder) super.A(requestListener);
    }

    @Override
    public com.bumptech.glide.i_2 K(Object model) {
        // Goes to L directly instead of super.K; the result is cast like the other overrides.
        return (GlideRequestBuilder) L(model);
    }

    @Override
    public f2.a_2 v(boolean isEnabled) {
        return (GlideRequestBuilder) super.v(isEnabled);
    }

    @Override
    public f2.a_2 t(n1.d_2 option, Object value) {
        return (GlideRequestBuilder) super.t(option, value);
    }

    @Override
    public f2.a_2 k() {
        // Sets G and returns this without calling the parent, so no other option is touched.
        G = true;
        return this;
    }

    @Override
    public f2.a_2 i(int value) {
        return (GlideRequestBuilder) super.i(value);
    }

    @Override
    public f2.a_2 y(boolean isEnabled) {
        return (GlideRequestBuilder) super.y(isEnabled);
    }

    @Override
    public f2.a_2 l() {
        return (GlideRequestBuilder) super.l();
    }

    @Override
    public f2.a_2 u(n1.c_2 compression) {
        return (GlideRequestBuilder) super.u(compression);
    }

    @Override
    public f2.a_2 f(Class resourceClass) {
        return (GlideRequestBuilder) super.f(resourceClass);
    }

    @Override
    public f2.a_2 g(p1.k_2 strategy) {
        return (GlideRequestBuilder) super.g(strategy);
    }

    @Override
    public com.bumptech.glide.i_2 B_2(f2.a_2 other) {
        return (GlideRequestBuilder) super.B_2(other);
    }

    @Override
    public f2.a_2 a(f2.a_2 other) {
        // a is routed to B_2, so both merge entry points behave identically.
        return (GlideRequestBuilder) super.B_2(other);
    }

    @Override
    public f2.a_2 e_4() {
        // Returns clone(), so e_4 and clone give the same result.
        return clone();
    }
}
