/*
 * Gson target for a PayPal token reply. It maps each snake_case key onto a nullable String.
 */
package com.jaltavo.ew.mysim.android.api

import com.google.gson.annotations.SerializedName

data class PostPaypalTokenResponse(
    @SerializedName("scope") val scope: String?,
    @SerializedName("access_token") val accessToken: String?,
    @SerializedName("token_type") val tokenType: String?,
    @SerializedName("app_id") val appId: String?,
    @SerializedName("expires_in") val expiresIn: String?,
    @SerializedName("nonce") val nonce: String?
)
