/*
 * Gson target for a PayPal order reply. The id, the status and every field of each link are
 * nullable, so callers must handle absent values.
 */
package com.jaltavo.ew.mysim.android.api

import com.google.gson.annotations.SerializedName

data class PostPaypalOrderResponse(
    val id: String?,
    val status: String?,
    @SerializedName("links") val linkList: List<Link>
) {
    data class Link(
        val href: String?,
        val rel: String?,
        val method: String?,
    )
}
