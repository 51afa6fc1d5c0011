/*
 * Glide RequestOptions subclass whose overrides call the parent and return the result typed as
 * this class, so option chains keep the GlideRequestOptions type.
 * GlideRequestManager.setRequestOptions passes instances of it through unchanged and converts
 * others with asOptions.
 */
package app.util;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * The casts assume the parent returns this object or a clone of it, both of which keep this
 * runtime class.
 */
public final class GlideRequestOptions extends RequestOptions {
    @Override
    public GlideRequestOptions apply(BaseRequestOptions<?> other) {
        return (GlideRequestOptions) super.apply(other);
    }

    @Override
    public GlideRequestOptions autoClone() {
        // Marks the options so a later change to locked options works on a copy instead of
        // failing.
        return (GlideRequestOptions) super.autoClone();
    }

    @Override
    public GlideRequestOptions clone() {
        // The copy keeps this subclass, so later changes to it leave the original alone.
        return (GlideRequestOptions) super.clone();
    }

    @Override
    public GlideRequestOptions decode(Class resourceClass) {
        return (GlideRequestOptions) super.decode(resourceClass);
    }

    @Override
    public GlideRequestOptions diskCacheStrategy(DiskCacheStrategy strategy) {
        return (GlideRequestOptions) super.diskCacheStrategy(strategy);
    }

    @Override
    public GlideRequestOptions downsample(DownsampleStrategy transformation) {
        return (GlideRequestOptions) super.downsample(transformation);
    }

    @Override
    public GlideRequestOptions error(int value) {
        return (GlideRequestOptions) super.error(value);
    }

    @Override
    public GlideRequestOptions lock() {
        // Only sets the locked flag, so no other state changes.
        return (GlideRequestOptions) super.lock();
    }

    @Override
    public GlideRequestOptions optionalCenterCrop() {
        return (GlideRequestOptions) super.optionalCenterCrop();
    }

    @Override
    public GlideRequestOptions optionalCenterInside() {
        return (GlideRequestOptions) super.optionalCenterInside();
    }

    @Override
    public GlideRequestOptions optionalFitCenter() {
        return (GlideRequestOptions) super.optionalFitCenter();
    }

    @Override
    public GlideRequestOptions override(int first, int second) {
        // first is the target width and second the height, in pixels.
        return (GlideRequestOptions) super.override(first, second);
    }

    @Override
    public GlideRequestOptions priority(Priority priority) {
        return (GlideRequestOptions) super.priority(priority);
    }

    @Override
    public GlideRequestOptions set(Option option, Object value) {
        return (GlideRequestOptions) super.set(option, value);
    }

    @Override
    public GlideRequestOptions signature(Key compression) {
        // The key joins the cache key, so different keys keep separate cache entries.
        return (GlideRequestOptions) super.signature(compression);
    }

    @Override
    public GlideRequestOptions skipMemoryCache(boolean isEnabled) {
        return (GlideRequestOptions) super.skipMemoryCache(isEnabled);
    }

    @Override
    public GlideRequestOptions useAnimationPool(boolean isEnabled) {
        return (GlideRequestOptions) super.useAnimationPool(isEnabled);
    }

    /**
     * Merges other into this instance and returns it typed as this class. GlideRequestManager.setRequestOptions
     * relies on this to convert foreign options.
     */
    public GlideRequestOptions asOptions(BaseRequestOptions<?> other) {
        // Behaves like apply; called on a fresh instance, it yields a GlideRequestOptions copy of
        // other.
        return (GlideRequestOptions) super.apply(other);
    }
}
