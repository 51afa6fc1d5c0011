/*
 * Glide request builder whose overrides each call the parent and return the result typed as this
 * class, so chained calls keep the GlideRequestBuilder type. GlideRequestManager.as creates these
 * builders.
 */
package app.util;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

/**
 * The casts rely on the parent returning this builder or a copy made by clone, both of which keep
 * this runtime class.
 */
public class GlideRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> {
    public GlideRequestBuilder(Glide glide, RequestManager requestManager, Class transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> clone() {
        // Object.clone copies keep the subclass, so the cast holds and later changes to the copy
        // leave this builder alone.
        return (GlideRequestBuilder<TranscodeType>) super.clone();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> priority(Priority priority) {
        return (GlideRequestBuilder<TranscodeType>) super.priority(priority);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> override(int first, int second) {
        // first is the target width and second the height, in pixels.
        return (GlideRequestBuilder<TranscodeType>) super.override(first, second);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> downsample(DownsampleStrategy transformation) {
        return (GlideRequestBuilder<TranscodeType>) super.downsample(transformation);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> optionalFitCenter() {
        return (GlideRequestBuilder<TranscodeType>) super.optionalFitCenter();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> load(Integer resourceId) {
        // resourceId is an Android resource id to load as the image source.
        return (GlideRequestBuilder<TranscodeType>) super.load(resourceId);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> optionalCenterInside() {
        return (GlideRequestBuilder<TranscodeType>) super.optionalCenterInside();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> listener(RequestListener<TranscodeType> requestListener) {
        // listener replaces any listeners set so far, while addListener below keeps them and adds
        // one more.
        return (GlideRequestBuilder<TranscodeType>) super.listener(requestListener);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> addListener(RequestListener<TranscodeType> requestListener) {
        return (GlideRequestBuilder<TranscodeType>) super.addListener(requestListener);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> load(Object model) {
        // The result is cast like the other overrides.
        return (GlideRequestBuilder<TranscodeType>) super.load(model);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> skipMemoryCache(boolean isEnabled) {
        return (GlideRequestBuilder<TranscodeType>) super.skipMemoryCache(isEnabled);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> set(Option option, Object value) {
        // Stores value under option for decoders and encoders that read it.
        return (GlideRequestBuilder<TranscodeType>) super.set(option, value);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> lock() {
        // Only sets the locked flag, so no other option is touched.
        return (GlideRequestBuilder<TranscodeType>) super.lock();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> error(int value) {
        // value is a resource id for the drawable shown when the load fails.
        return (GlideRequestBuilder<TranscodeType>) super.error(value);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> useAnimationPool(boolean isEnabled) {
        return (GlideRequestBuilder<TranscodeType>) super.useAnimationPool(isEnabled);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> optionalCenterCrop() {
        return (GlideRequestBuilder<TranscodeType>) super.optionalCenterCrop();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> signature(Key compression) {
        // The key becomes part of the cache key, so changing it makes cached results for the same
        // model miss.
        return (GlideRequestBuilder<TranscodeType>) super.signature(compression);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> decode(Class resourceClass) {
        // Restricts decoding to resources of resourceClass.
        return (GlideRequestBuilder<TranscodeType>) super.decode(resourceClass);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> diskCacheStrategy(DiskCacheStrategy strategy) {
        return (GlideRequestBuilder<TranscodeType>) super.diskCacheStrategy(strategy);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> apply(BaseRequestOptions<?> other) {
        // Options set in other overwrite the matching ones here; the rest stay as they were.
        return (GlideRequestBuilder<TranscodeType>) super.apply(other);
    }
}
