/*
 * Request body for creating a PayPal order: an intent, purchase units carrying amounts, and an
 * application context. Gson turns it into JSON under snake_case keys.
 */
package com.jaltavo.ew.mysim.android.api

import com.google.gson.annotations.SerializedName

data class PostPaypalOrderRequest(
    val intent: String,
    @SerializedName("purchase_units") val purchaseUnitList: List<PurchaseUnit>,
    @SerializedName("application_context") val applicationContext: ApplicationContext,
) {
    data class PurchaseUnit(val amount: Amount)
    data class Amount(
        @SerializedName("currency_code") val currencyCode: String,
        @SerializedName("value") val value: String
    )

    /**
     * Both redirects default to the app's mysim scheme and differ only in the result query value,
     * ok or error.
     */
    class ApplicationContext(
        @SerializedName("return_url") val returnUrl: String = "mysim://paypalPayment?result=ok",
        @SerializedName("cancel_url") val cancelUrl: String = "mysim://paypalPayment?result=error"
    )
}
