/*
 * Reads a whole response body into a String and closes it; its single static instance is returned
 * by the String-only factory.
 */
package com.jaltavo.ew.mysim.android.api;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

@SuppressWarnings("unchecked")
final class JustStringConverter<F, T> implements Converter<ResponseBody, Object> {
    public static final JustStringConverter INSTANCE = new JustStringConverter();

    public JustStringConverter() {
    }

    @Override
    public final Object convert(ResponseBody body) throws IOException {
        // Typed to Object so one instance fits any String call.
        String string = body.string();
        body.close();
        return string;
    }
}
