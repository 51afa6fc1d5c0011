/*
 * Maps a JSON payment-order response for Gson, with each nested class matching one JSON object.
 * The SerializedName alias b_2 binds the snake_case keys to camelCase properties. Every property
 * is nullable, so callers must handle any missing key.
 */
package com.jaltavo.ew.mysim.android.api

import com.google.gson.annotations.SerializedName as b_2

data class GetPaypalSelfResponse(
    @b_2("id") val id: String?,
    @b_2("intent") val intent: String?,
    @b_2("status") val status: String?,
    @b_2("purchase_units") val purchaseUnitList: List<PurchaseUnit>?,
    @b_2("payer") val payer: Payer?,
    @b_2("create_time") val createTime: String?,
    @b_2("links") val linkList: List<Link>?
) {
    /**
     * With no annotations here, Gson matches the JSON keys href, rel and method straight to these
     * property names.
     */
    data class Link(
        val href: String?,
        val rel: String?,
        val method: String?
    )

    data class Payer(
        @b_2("name") val name: Name?,
        @b_2("email_address") val emailAddress: String?,
        @b_2("address") val address: Address?
    )

    data class Address(
        @b_2("address_line_1") val addressLine1: String?,
        @b_2("admin_area_2") val adminArea2: String?,
        @b_2("admin_area_1") val adminArea1: String?,
        @b_2("postal_code") val postalCode: String?,
        @b_2("country_code") val countryCode: String?
    )

    data class PurchaseUnit(
        @b_2("reference_id") val referenceId: String?,
        @b_2("amount") val amount: Amount?,
        @b_2("payee") val payee: Payee?,
        @b_2("shipping") val shipping: Shipping?
    )

    /**
     * value is kept as a String, so a caller must parse a text such as "10.00" before doing
     * arithmetic with it.
     */
    data class Amount(
        @b_2("currency_code") val currencyCode: String?,
        @b_2("value") val value: String?
    )

    data class Payee(
        @b_2("email_address") val emailAddress: String?,
        @b_2("merchant_id") val merchantId: String?
    )

    data class Shipping(
        @b_2("name") val name: Name?,
        @b_2("address") val address: Address?
    )

    /**
     * Payer and Shipping both use this class, so the same three name keys are read in both places.
     */
    data class Name(
        @b_2("full_name") val fullName: String?,
        @b_2("given_name") val givenName: String?,
        @b_2("surname") val surname: String?
    )
}
