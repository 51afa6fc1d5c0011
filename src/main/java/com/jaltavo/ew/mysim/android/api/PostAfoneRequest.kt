/*
 * Carries order, transaction, datetime and type strings to post, and b_2 sets each field's JSON
 * key.
 */
package com.jaltavo.ew.mysim.android.api

import com.google.gson.annotations.SerializedName as b_2

data class PostAfoneRequest (
	@field:b_2("order_id") val orderId: String,
	@field:b_2("transaction_id") val transactionId : String,
	@field:b_2("datetime") val datetime : String,
    @field:b_2("type_tr") val type_tr : String
)
