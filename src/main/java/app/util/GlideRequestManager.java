package app.util;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

public class GlideRequestManager extends RequestManager {
    public GlideRequestManager(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public void setRequestOptions(RequestOptions options) {
        // Options of another type are merged into a new GlideRequestOptions first, so the parent
        // only ever receives this class.
        super.setRequestOptions(options instanceof GlideRequestOptions
                ? (GlideRequestOptions) options
                : new GlideRequestOptions().asOptions(options));
    }

    @Override
    public RequestBuilder as(Class resourceClass) {
        // Every builder made here is a GlideRequestBuilder, which the casts in asBitmap,
        // asDrawable and load depend on.
        return new GlideRequestBuilder<>(glide, this, resourceClass, context);
    }

    @Override
    public RequestBuilder asBitmap() {
        // Bitmap requests have the parent's bitmap decode options applied on top of the new builder.
        return (GlideRequestBuilder) super.asBitmap();
    }

    @Override
    public RequestBuilder asDrawable() {
        return (GlideRequestBuilder) as(Drawable.class);
    }

    @Override
    public RequestBuilder asGif() {
        return (GlideRequestBuilder) super.asGif();
    }

    @Override
    public RequestBuilder load(Object model) {
        return (GlideRequestBuilder) asDrawable().load(model);
    }
}
