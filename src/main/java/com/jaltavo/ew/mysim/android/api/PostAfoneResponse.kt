/*
 * Adds an id to the request's four fields; Gson may leave these non-null Strings null when a key
 * is absent.
 */
package com.jaltavo.ew.mysim.android.api

import com.google.gson.annotations.SerializedName as b_2

data class PostAfoneResponse(
	@field:b_2("id") val id: String,
	@field:b_2("order_id") val orderId: String,
	@field:b_2("transaction_id") val transactionId : String,
	@field:b_2("datetime") val datetime : String,
    @field:b_2("type_tr") val type_tr : String
)
