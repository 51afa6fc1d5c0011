package com.jaltavo.ew.mysim.android.api

import com.google.gson.annotations.SerializedName

data class PostMySimPaypalOrderRequest(
        @field:SerializedName("id_order") val idOrder: String,
        @field:SerializedName("id_cart") val idCart: String,
        @field:SerializedName("id_transaction") val idTransaction: String,
        @field:SerializedName("id_payment") val idPayment: String,
        @field:SerializedName("client_token") val clientToken: String,
        @field:SerializedName("payment_method") val paymentMethod: String,
        @field:SerializedName("currency") val currency: String,
        @field:SerializedName("total_paid") val totalPaid: String,
        @field:SerializedName("payment_status") val paymentStatus: String,
        @field:SerializedName("total_prestashop") val totalPrestashop: String,
        @field:SerializedName("method") val method: String,
        @field:SerializedName("payment_tool") val paymentTool: String,
        @field:SerializedName("sandbox") val sandbox: String
)
