package com.jaltavo.ew.mysim.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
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

import f2.BaseRequestOptions;
import f2.RequestListener;

import g2.Target;

import java.util.ArrayList;
import java.util.List;

import p1.DiskCacheStrategy;
import p1.GlideException;

import t1.GlideUrl;
import t1.LazyHeaderFactory;
import t1.LazyHeaders;

import y4.Intrinsics;

import za.h_2;

/**
 * Shows an animated loading image in ivLoading until the request for ivStart succeeds or fails.
 */
public final class GifLoadingImageView extends FrameLayout {
    public final DualImageBaseBinding binding;

    public final void loadImage(Object data) {
        BaseRequestOptions loader;

        // Only String data that passes the h_2.D check gets the header. Any other data, including
        // Strings that fail it, goes to Glide as is.
        if (data instanceof String && !h_2.D((CharSequence)data)) {
            // Image URLs are requested with the authorization header
            LazyHeaders.Builder headersBuilder = new LazyHeaders.Builder();
            String headerAuth = ApiConfig.INSTANCE.getMysimHeaderAuth();
            LazyHeaders.StringHeaderFactory authFactory = new LazyHeaders.StringHeaderFactory(headerAuth);
            headersBuilder.a();
            // The builder is new on each call, so the "Authorization" list ends up holding only
            // this one factory.
            List<LazyHeaderFactory> factories = headersBuilder.b.get("Authorization");
            if (factories == null) {
                factories = new ArrayList<>();
                headersBuilder.b.put("Authorization", factories);
            }
            factories.add(authFactory);
            headersBuilder.a = true;

            LazyHeaders headers = new LazyHeaders(headersBuilder.b);
            loader = Glide.with(this.getContext()).load(new GlideUrl((String)data, headers));
        }
        else {
            loader = Glide.with(this.getContext()).load(data);
        }

        Intrinsics.m(loader, "if (data is String && da\u2026ext).load(data)\n        }");
        ((RequestBuilder)((RequestBuilder)loader.i(R.drawable.ic_no_image_svg)).diskCacheStrategy(DiskCacheStrategy.a)).I(new RequestListener() {
            // Failure and success both hide the indicator. Returning false leaves Glide to set the
            // result or error image on ivStart.
            @Override
            public boolean onLoadFailed(GlideException exception, Object model, Target target, boolean isFirstResource) {
                ImageView loadingView = binding.ivLoading;

                Intrinsics.m(loadingView, "binding.ivLoading");
                // 8 is View.GONE, so the indicator takes no layout space.
                loadingView.setVisibility(8);
                return false;
            }

            @Override
            public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                ImageView loadingView = binding.ivLoading;

                Intrinsics.m(loadingView, "binding.ivLoading");
                loadingView.setVisibility(8);
                return false;
            }
        }).into(this.binding.ivStart);
    }

    public GifLoadingImageView(Context context, AttributeSet attrs) {
        super(context, attrs);

        ViewDataBinding inflated = DataBindingUtil.inflate(LayoutInflater.from(this.getContext()), R.layout.component_gif_loading_image, this, true);

        Intrinsics.m(inflated, "DataBindingUtil.inflate(\u2026 this,\n        true\n    )");
        this.binding = (DualImageBaseBinding)inflated;
        // The loading animation starts once here. Nothing in this class makes ivLoading visible
        // again, so later loadImage calls run without it.
        Glide.with(context).o().J(R.drawable.ic_loading_image).into((ImageView)this.binding.ivLoading);
    }

    /**
     * The server URL is joined without a separator, so it must end in "/". Product 42 with "a.png"
     * ends in "api/images/products/42/a.png". fileName is appended unencoded.
     */
    public final void loadProductImage(int productId, String fileName) {
        loadImage(ApiConfig.INSTANCE.getMysimServerUrl() + "api/images/products/" + productId + "/" + fileName);
    }
}
