/*
 * Body that links a cart to a cart rule, keyed id_cart and id_cart_rule in JSON.
 */
package com.jaltavo.ew.mysim.android.api

import com.google.gson.annotations.SerializedName

data class PostVouchersRequest(
    @SerializedName("id_cart")
    val cartId: String,
    @SerializedName("id_cart_rule")
    val cartRuleId: String
)
