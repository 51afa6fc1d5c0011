package com.jaltavo.ew.mysim.android.api;

/**
 * A successful call with a body; linkHeader is the response's "link" header, or null.
 */
public final class ApiSuccessResponse<T> extends ApiResponse<T> {
    private final T body;
    private final String linkHeader;

    public ApiSuccessResponse(T body, String linkHeader) {
        super(null);
        this.body = body;
        this.linkHeader = linkHeader;
    }

    public final T getBody() {
        return body;
    }
}
