package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public class GlideRequestManager extends com.bumptech.glide.j_2 {
    public GlideRequestManager(com.bumptech.glide.c_2 glide, c2.h_2 lifecycle, c2.m_2 treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public void s(f2.f_2 options) {
        // Options of another type are merged into a new GlideRequestOptions first, so the parent
        // only ever receives this class.
        super.s(options instanceof GlideRequestOptions
                ? (GlideRequestOptions) options
                : new GlideRequestOptions().asOptions(options));
    }

    @Override
    public com.bumptech.glide.i_2 l(Class resourceClass) {
        // Every builder made here is a GlideRequestBuilder, which the casts in m, n and q depend
        // on.
        return new GlideRequestBuilder<>(n, this, resourceClass, o);
    }

    @Override
    public com.bumptech.glide.i_2 m() {
        // Bitmap requests have the options in j_2.x applied on top of the new builder.
        return (GlideRequestBuilder) l(Bitmap.class).B_2(com.bumptech.glide.j_2.x);
    }

    @Override
    public com.bumptech.glide.i_2 n() {
        return (GlideRequestBuilder) l(Drawable.class);
    }

    @Override
    public com.bumptech.glide.i_2 o() {
        return (GlideRequestBuilder) super.o();
    }

    @Override
    public com.bumptech.glide.i_2 q(Object model) {
        return (GlideRequestBuilder) n().K(model);
    }
}
