package com.jaltavo.ew.mysim.android.api

import com.google.gson.annotations.SerializedName

/**
 * cartRules may be null, so check it before iterating the rules.
 */
data class GetCartRulesResponse(
    @SerializedName("cart_rules") val cartRules: List<CartRule>?
)
