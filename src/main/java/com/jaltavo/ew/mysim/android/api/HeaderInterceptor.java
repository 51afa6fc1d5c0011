/*
 * Adds an Authorization header to outgoing OkHttp requests, taking its value from ApiConfig
 * according to the request's host and, for PayPal, its encoded path. All other requests pass
 * through unchanged.
 */
package com.jaltavo.ew.mysim.android.api;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class HeaderInterceptor implements Interceptor {

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        Request request = chain.request();
        Request.Builder newRequestBuilder = request.newBuilder();
        String host = request.url().host();

        ApiConfig config = ApiConfig.INSTANCE;
        String auth;
        // Any path on the app server host gets its header.
        if (Intrinsics.areEqual(host, config.getMysimServerHost())) {
            auth = config.getMysimHeaderAuth();
            // header() replaces any existing Authorization value rather than adding a second one.
            newRequestBuilder.header("Authorization", auth);

        } else if (Intrinsics.areEqual(request.url().host(), config.getPaypalHost()) &&
                    Intrinsics.areEqual(request.url().encodedPath(), config.getPaypalEncodePath())) {
            auth = config.getPaypalHeaderAuth();
            newRequestBuilder.header("Authorization", auth);
        }

        Response response = chain.proceed(newRequestBuilder.build());
        return response;

    }
}
