package com.jaltavo.ew.mysim.android.api

import com.google.gson.annotations.SerializedName

/**
 * All four fields are non-null; orderId and transactionId differ from their SerializedName keys.
 */
data class PostAfoneRequest (
	@field:SerializedName("order_id") val orderId: String,
	@field:SerializedName("transaction_id") val transactionId : String,
	@field:SerializedName("datetime") val datetime : String,
    @field:SerializedName("type_tr") val type_tr : String
)
