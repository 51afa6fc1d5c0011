package com.jaltavo.ew.mysim.android.api

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so any may be absent and callers must null-check before use.
 */
data class GetPaypalOrderResponse(
    val id: String?,
    val intent: String?,
    val status: String?,
    @field:SerializedName("create_time") val createTime: String?,
    @field:SerializedName("purchase_units") val purchaseUnitList: List<PurchaseUnit>?,
    @field:SerializedName("links") val linkList: List<Link>?
) {

    data class PurchaseUnit(
        @field:SerializedName("reference_id") val referenceId: String?,
        @field:SerializedName("amount") val amount: Amount?,
        @field:SerializedName("payee") val payee: Payee?,
        @field:SerializedName("shipping") val shipping: Shipping?
    )

    /**
     * The amount value is kept as text rather than a number, so callers convert it and handle
     * null.
     */
    data class Amount(
        @field:SerializedName("currency_code") val currencyCode: String?,
        @field:SerializedName("value") val value: String?
    )

    data class Payee(
        @field:SerializedName("email_address") val emailAddress: String?,
        @field:SerializedName("merchant_id") val merchantId: String?
    )

    data class Shipping(
        @field:SerializedName("name") val name: Name?,
        @field:SerializedName("address") val address: Address?
    )

    data class Name(
        @field:SerializedName("full_name") val fullName: String?
    )

    data class Address(
        @field:SerializedName("address_line_1") val addressLine1: String?,
        @field:SerializedName("admin_area_2") val adminArea2: String?,
        @field:SerializedName("postal_code") val postalCode: String?,
        @field:SerializedName("country_code") val countryCode: String?
    )

    /**
     * href, rel and method may each be null; check them before following a link.
     */
    data class Link(
        val href: String?,
        val rel: String?,
        val method: String?
    )
}
