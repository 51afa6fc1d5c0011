/*
 * An image holder that shows an animated loading GIF while Glide loads the real image into a
 * second image view. The constructor inflates the layout and starts the GIF in ivLoading.
 * loadImage sends non-blank string URLs with an Authorization header from ApiConfig and passes any
 * other model to Glide unchanged. It falls back to a no-image drawable on error and hides the GIF
 * whether the load succeeds or fails. loadProductImage builds a product image URL on the server
 * base and then calls loadImage.
 */
package com.jaltavo.ew.mysim.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.DualImageBaseBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.jaltavo.ew.mysim.android.R;
import com.jaltavo.ew.mysim.android.api.ApiConfig;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class GifLoadingImageView extends FrameLayout {
    public final DualImageBaseBinding binding;

    public final void loadImage(Object data) {
        BaseRequestOptions loader;

        // Only non-blank String data gets the header. Any other data, including blank Strings,
        // goes to Glide as is.
        if (data instanceof String && !StringsKt.isBlank((CharSequence)data)) {
            // Image URLs are requested with the authorization header
            String headerAuth = ApiConfig.INSTANCE.getMysimHeaderAuth();
            // The header value is read from ApiConfig on each call, so a changed value applies
            // from the next load on.
            LazyHeaders headers = new LazyHeaders.Builder().addHeader("Authorization", headerAuth).build();
            loader = Glide.with(this.getContext()).load(new GlideUrl((String)data, headers));
        }
        else {
            loader = Glide.with(this.getContext()).load(data);
        }

        // DiskCacheStrategy.ALL stores both the source data and the decoded resource on disk.
        Intrinsics.checkNotNullExpressionValue(loader, "if (data is String && da\u2026ext).load(data)\n        }");
        ((RequestBuilder)((RequestBuilder)loader.error(R.drawable.ic_no_image_svg)).diskCacheStrategy(DiskCacheStrategy.ALL)).listener(new RequestListener() {
            @Override
            public boolean onLoadFailed(GlideException exception, Object model, Target target, boolean isFirstResource) {
                ImageView loadingView = binding.ivLoading;

                Intrinsics.checkNotNullExpressionValue(loadingView, "binding.ivLoading");
                // Hidden with GONE, so the indicator takes no layout space.
                loadingView.setVisibility(View.GONE);
                // Returning false lets Glide go on and put the error drawable into ivStart.
                return false;
            }

            @Override
            public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                ImageView loadingView = binding.ivLoading;

                Intrinsics.checkNotNullExpressionValue(loadingView, "binding.ivLoading");
                loadingView.setVisibility(View.GONE);
                // Returning false lets Glide deliver the loaded resource into ivStart as usual.
                return false;
            }
        }).into(this.binding.ivStart);
    }

    public GifLoadingImageView(Context context, AttributeSet attrs) {
        super(context, attrs);

        ViewDataBinding inflated = DataBindingUtil.inflate(LayoutInflater.from(this.getContext()), R.layout.component_gif_loading_image, this, true);

        Intrinsics.checkNotNullExpressionValue(inflated, "DataBindingUtil.inflate(\u2026 this,\n        true\n    )");
        this.binding = (DualImageBaseBinding)inflated;
        // The GIF is started only here, and nothing in this class makes ivLoading visible again,
        // so once it is hidden later loads show no indicator.
        Glide.with(context).asGif().load(R.drawable.ic_loading_image).into((ImageView)this.binding.ivLoading);
    }

    public final void loadProductImage(int productId, String fileName) {
        // The server URL is concatenated directly, so it needs a trailing slash. For example,
        // product 42 with "front.png" gives the base followed by
        // "api/images/products/42/front.png". fileName is not encoded, and null becomes "null" in
        // the path.
        loadImage(ApiConfig.INSTANCE.getMysimServerUrl() + "api/images/products/" + productId + "/" + fileName);
    }
}
