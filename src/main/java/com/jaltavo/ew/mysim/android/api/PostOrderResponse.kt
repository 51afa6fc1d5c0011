package com.jaltavo.ew.mysim.android.api

import com.google.gson.annotations.SerializedName

/**
 * The order the shop created: its id and the cart it was made from.
 */
data class PostOrderResponse(
    val order: Order?
) {
    data class Order(
        val id: String?,
        @SerializedName("id_cart") val idCart: String?
    )
}
