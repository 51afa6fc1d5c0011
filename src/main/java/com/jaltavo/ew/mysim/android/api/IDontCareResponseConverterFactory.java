/*
 * Retrofit converter factory that claims responses declared as Object or String and serves both
 * with one shared converter reading the whole body as text; any other type is declined.
 */
package com.jaltavo.ew.mysim.android.api;

import okhttp3.ResponseBody;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Converter;
import retrofit2.Retrofit;

import kotlin.jvm.internal.Intrinsics;

/**
 * Returns the raw response body as a string when the declared type is Object or String.
 */
public final class IDontCareResponseConverterFactory extends Converter.Factory {
    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(annotations, "annotations");
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");

        // Returning null lets Retrofit ask the next registered factory, so other types keep their
        // usual converter.
        if (Object.class != type && String.class != type) {
            return null;
        }
        return IDontCareStringConverter.INSTANCE;
    }
}
