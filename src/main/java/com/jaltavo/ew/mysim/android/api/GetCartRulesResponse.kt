/*
 * Holds a cart-rules reply, read from "cart_rules"; the list may be null, so callers must check
 * it.
 */
package com.jaltavo.ew.mysim.android.api

import com.google.gson.annotations.SerializedName as b_2

data class GetCartRulesResponse(
    @b_2("cart_rules") val cartRules: List<CartRule>?
)
