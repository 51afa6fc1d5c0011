/*
 * Result for a successful reply without content, built by ApiResponse.Companion.create.
 */
package com.jaltavo.ew.mysim.android.api;

public final class ApiEmptyResponse<T> extends ApiResponse<T> {

    public ApiEmptyResponse() {
        super(null);
    }
}
