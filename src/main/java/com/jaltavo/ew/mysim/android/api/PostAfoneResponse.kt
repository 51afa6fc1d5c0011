package com.jaltavo.ew.mysim.android.api

import com.google.gson.annotations.SerializedName

/**
 * Same fields and SerializedName keys as PostAfoneRequest, plus id.
 */
data class PostAfoneResponse(
	@field:SerializedName("id") val id: String,
	@field:SerializedName("order_id") val orderId: String,
	@field:SerializedName("transaction_id") val transactionId : String,
	@field:SerializedName("datetime") val datetime : String,
    @field:SerializedName("type_tr") val type_tr : String
)
