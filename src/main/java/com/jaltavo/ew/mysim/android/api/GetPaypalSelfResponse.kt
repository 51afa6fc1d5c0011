package com.jaltavo.ew.mysim.android.api

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a reply missing any part still yields an object and callers must
 * check each value before use.
 */
data class GetPaypalSelfResponse(
    @SerializedName("id") val id: String?,
    @SerializedName("intent") val intent: String?,
    @SerializedName("status") val status: String?,
    @SerializedName("purchase_units") val purchaseUnitList: List<PurchaseUnit>?,
    @SerializedName("payer") val payer: Payer?,
    @SerializedName("create_time") val createTime: String?,
    @SerializedName("links") val linkList: List<Link>?
) {
    data class Link(
        val href: String?,
        val rel: String?,
        val method: String?
    )

    data class Payer(
        @SerializedName("name") val name: Name?,
        @SerializedName("email_address") val emailAddress: String?,
        @SerializedName("address") val address: Address?
    )

    /**
     * Payer and Shipping both use this type, so a field added here appears in both.
     */
    data class Address(
        @SerializedName("address_line_1") val addressLine1: String?,
        @SerializedName("admin_area_2") val adminArea2: String?,
        @SerializedName("admin_area_1") val adminArea1: String?,
        @SerializedName("postal_code") val postalCode: String?,
        @SerializedName("country_code") val countryCode: String?
    )

    data class PurchaseUnit(
        @SerializedName("reference_id") val referenceId: String?,
        @SerializedName("amount") val amount: Amount?,
        @SerializedName("payee") val payee: Payee?,
        @SerializedName("shipping") val shipping: Shipping?
    )

    /**
     * Value stays text, so callers choose how to parse it into a number.
     */
    data class Amount(
        @SerializedName("currency_code") val currencyCode: String?,
        @SerializedName("value") val value: String?
    )

    data class Payee(
        @SerializedName("email_address") val emailAddress: String?,
        @SerializedName("merchant_id") val merchantId: String?
    )

    data class Shipping(
        @SerializedName("name") val name: Name?,
        @SerializedName("address") val address: Address?
    )

    data class Name(
        @SerializedName("full_name") val fullName: String?,
        @SerializedName("given_name") val givenName: String?,
        @SerializedName("surname") val surname: String?
    )
}
