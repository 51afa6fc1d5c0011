/*
 * Retrofit converter factory that answers only calls declaring exactly String, returning the raw
 * body text through a shared converter and declining every other type.
 */
package com.jaltavo.ew.mysim.android.api;

import okhttp3.ResponseBody;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Converter;
import retrofit2.Retrofit;

import kotlin.jvm.internal.Intrinsics;

/**
 * Returns the raw response body as a string when the declared type is String.
 */
public final class JustStringResponseConverterFactory extends Converter.Factory {
    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(annotations, "annotations");
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");

        // Compared by identity, so only String.class itself matches; Object or a parameterized
        // type returns null and Retrofit moves to the next factory.
        if (String.class == type) {
            return JustStringConverter.INSTANCE;
        }
        return null;
    }
}
