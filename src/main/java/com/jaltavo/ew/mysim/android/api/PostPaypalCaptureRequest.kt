/*
 * Request body for a PayPal capture, turned into JSON by Gson with snake_case keys for the
 * purchase units.
 */
package com.jaltavo.ew.mysim.android.api

import com.google.gson.annotations.SerializedName

data class PostPaypalCaptureRequest(
    val url: String,
    val intent: String,
    @SerializedName("purchase_units") val purchaseUnitList: List<PurchaseUnit>
) {
    data class PurchaseUnit(val amount: Amount)
    /**
     * The value is kept as a String, so Gson writes the amount as JSON text rather than as a
     * number.
     */
    data class Amount(
        @SerializedName("currency_code") val currencyCode: String,
        @SerializedName("value") val value: String
    )
}
