package com.bumptech.glide;

import android.content.Context;

import com.bumptech.glide.manager.RequestManagerRetriever;

import java.util.Collections;
import java.util.Set;

import app.util.GlideRequestManager;

/**
 * Glide creates this class by name when it starts; Glide's annotation processor normally generates
 * it. Its factory makes every request manager a GlideRequestManager, so Glide.with(..) hands out
 * the app's request classes (app.util.GlideRequestManager, GlideRequestBuilder).
 */
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {

    public GeneratedAppGlideModuleImpl(Context context) {
    }

    @Override
    Set<Class<?>> getExcludedModuleClasses() {
        return Collections.emptySet();
    }

    @Override
    RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() {
        return GlideRequestManager::new;
    }
}
