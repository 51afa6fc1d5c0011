/*
 * Token request whose grant type defaults to client credentials.
 */
package com.jaltavo.ew.mysim.android.api

data class PostPaypalTokenRequest(
    val grantType: String = "client_credentials"
)
