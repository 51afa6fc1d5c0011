/*
 * Holds one order payment record as flat String properties that Gson maps to and from the JSON
 * keys named in each FieldKey annotation.
 */
package com.jaltavo.ew.mysim.android.api

import com.google.gson.annotations.SerializedName as FieldKey

/**
 * Every property is a non-null String, even the totals and the sandbox flag, so numbers and flags
 * travel as text; the field: target puts each key on the backing field, where Gson reads it.
 */
data class PostMySimPaypalOrderRequest(
        @field:FieldKey("id_order") val idOrder: String,
        @field:FieldKey("id_cart") val idCart: String,
        @field:FieldKey("id_transaction") val idTransaction: String,
        @field:FieldKey("id_payment") val idPayment: String,
        @field:FieldKey("client_token") val clientToken: String,
        @field:FieldKey("payment_method") val paymentMethod: String,
        @field:FieldKey("currency") val currency: String,
        @field:FieldKey("total_paid") val totalPaid: String,
        @field:FieldKey("payment_status") val paymentStatus: String,
        @field:FieldKey("total_prestashop") val totalPrestashop: String,
        @field:FieldKey("method") val method: String,
        @field:FieldKey("payment_tool") val paymentTool: String,
        @field:FieldKey("sandbox") val sandbox: String
)
