/*
 * Stateless converter that reads an entire response body into a String and closes it; one static
 * instance is shared by the Object/String factory.
 */
package com.jaltavo.ew.mysim.android.api;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

@SuppressWarnings("unchecked")
final class IDontCareStringConverter<F, T> implements Converter<ResponseBody, Object> {
    public static final IDontCareStringConverter INSTANCE = new IDontCareStringConverter();

    public IDontCareStringConverter() {
    }

    @Override
    public final Object convert(ResponseBody body) throws IOException {
        // Reads the whole body into memory before closing, releasing the response's resources.
        String string = body.string();
        body.close();
        return string;
    }
}
