/*
 * Retrofit asks this factory for a converter for each declared response type. For six response
 * types it supplies a converter that reads the body as text. That converter maps the exact text
 * "[]" to an instance built with null and hands any other text to Gson.
 */
package com.jaltavo.ew.mysim.android.api;

import com.google.gson.Gson;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Turns an empty JSON array body into an empty response object for the response types listed below.
 */
public final class EmptyArrayResponseConverterFactory extends Converter.Factory {

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(annotations, "annotations");
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");

        // Returning null lets Retrofit try the next registered factory, so other types are
        // untouched. This list and the branches in convert must name the same types.
        if ( ! (Intrinsics.areEqual(GetProductResponse.class, type) ||
                Intrinsics.areEqual(GetCustomerResponse.class, type) ||
                Intrinsics.areEqual(GetAddressListResponse.class, type) ||
                Intrinsics.areEqual(GetQrcodeListResponse.class, type) ||
                Intrinsics.areEqual(GetOrderDetailResponse.class, type) ||
                Intrinsics.areEqual(GetCartRulesResponse.class, type))) {
            return null;
        }

        return new EmptyArrayResponseConverter(type);
    }

    private final class EmptyArrayResponseConverter implements Converter<ResponseBody, Object> {
        Type type;

        public EmptyArrayResponseConverter(Type type) {
            this.type = type;
        }

        @Override
        public Object convert(final ResponseBody responseBody) throws IOException {
            Object obj;
            // The whole body is read into memory and closed before any parsing. The match below is
            // exact, so "[]" surrounded by whitespace still goes to Gson.
            final String responseBodyStr = responseBody.string();
            responseBody.close();
            if (Intrinsics.areEqual("[]", responseBodyStr)) {
                if (Intrinsics.areEqual(GetProductResponse.class, type)) {
                    obj = new GetProductResponse(null);
                } else if (Intrinsics.areEqual(GetCustomerResponse.class, type)) {
                    obj = new GetCustomerResponse(null);
                } else if (Intrinsics.areEqual(GetAddressListResponse.class, type)) {
                    obj = new GetAddressListResponse(null);
                } else if (Intrinsics.areEqual(GetQrcodeListResponse.class, type)) {
                    obj = new GetQrcodeListResponse(null);
                } else if (Intrinsics.areEqual(GetOrderDetailResponse.class, type)) {
                    obj = new GetOrderDetailResponse(null);
                } else if (Intrinsics.areEqual(GetCartRulesResponse.class, type)) {
                    obj = new GetCartRulesResponse(null);
                } else {
                    // Not reached by converters from this factory, since their type already passed
                    // the check in responseBodyConverter.
                    throw new IllegalArgumentException();
                }
            } else {
                // Uses a fresh Gson with default settings; a body that Gson maps to null fails the
                // check below with an exception.
                obj = new Gson().fromJson(responseBodyStr, type);
                Intrinsics.checkNotNullExpressionValue(obj, "Gson().fromJson(body, type)");
            }
            return obj;
        }
    }
}
