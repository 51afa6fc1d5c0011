/*
 * Turns a Retrofit reply, or a thrown error, into one of three result kinds: empty, success with
 * the body and the link header, or error with a message. The Companion's two create methods choose
 * the kind. The marker constructor lets subclasses reach the private no-argument constructor.
 */
package com.jaltavo.ew.mysim.android.api;

import java.io.IOException;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.ResponseBody;

import retrofit2.Response;

public abstract class ApiResponse<T> {

    public static final Companion Companion = new Companion(null);

    private ApiResponse() {
    }

    /**
     * Subclasses pass null here, as ApiEmptyResponse does; the argument is ignored.
     */
    public ApiResponse(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final <T> ApiResponse<T> create(Response<T> response) throws IOException {
            Intrinsics.checkNotNullParameter(response, "response");
            if (response.isSuccessful()) {
                T body = response.body();
                // A 2xx reply with no body, or with status 204, becomes empty rather than a
                // success carrying null.
                if (body == null || response.raw().code() == 204) {
                    return new ApiEmptyResponse<>();
                }
                // Headers.get returns null when no link header is present, so a success may carry
                // a null link.
                return new ApiSuccessResponse<>(body, response.raw().headers().get("link"));
            } else {
                ResponseBody responseBody = response.errorBody();
                // string() reads the whole error body and can throw IOException, which create
                // passes on to its caller.
                String errorMsg = responseBody != null ? responseBody.string() : null;
                boolean isEmpty = true;
                if (errorMsg != null) {
                    if (errorMsg.length() != 0) {
                        isEmpty = false;
                    }
                }
                // Null or empty error text falls back to the HTTP status message.
                if (isEmpty) {
                    errorMsg = response.raw().message();
                }
                if (errorMsg == null) {
                    errorMsg = "unknown error";
                }
                return new ApiErrorResponse<>(errorMsg);
            }
        }

        /**
         * Used for transport failures; a throwable with no message yields "unknown error".
         */
        public final <T> ApiErrorResponse<T> create(Throwable error) {
            Intrinsics.checkNotNullParameter(error, "error");
            String errorMsg = error.getMessage();
            if (errorMsg == null) {
                errorMsg = "unknown error";
            }
            return new ApiErrorResponse<>(errorMsg);
        }
    }
}
