package com.jaltavo.ew.mysim.android.api;

/**
 * A failed call, with the error body, the HTTP message or the exception's message.
 */
public final class ApiErrorResponse<T> extends ApiResponse<T> {
    private final String errorMessage;

    public ApiErrorResponse(String errorMessage) {
        super(null);
        this.errorMessage = errorMessage;
    }

    public final String getErrorMessage() {
        return errorMessage;
    }
}
