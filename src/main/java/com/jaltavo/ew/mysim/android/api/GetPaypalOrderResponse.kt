/*
 * Models a PayPal order response as nested classes that Gson fills, mapping snake_case JSON keys
 * to camelCase properties through b_2. An order holds purchase units, each with an amount, a payee
 * and shipping details (a name and an address), plus a list of links. Every property is nullable,
 * so any missing key simply stays null.
 */
package com.jaltavo.ew.mysim.android.api

import com.google.gson.annotations.SerializedName as b_2

/**
 * Properties without b_2, such as id, intent and status, use their own names as JSON keys.
 */
data class GetPaypalOrderResponse(
    val id: String?,
    val intent: String?,
    val status: String?,
    @field:b_2("create_time") val createTime: String?,
    @field:b_2("purchase_units") val purchaseUnitList: List<PurchaseUnit>?,
    @field:b_2("links") val linkList: List<Link>?
) {

    data class PurchaseUnit(
        @field:b_2("reference_id") val referenceId: String?,
        @field:b_2("amount") val amount: Amount?,
        @field:b_2("payee") val payee: Payee?,
        @field:b_2("shipping") val shipping: Shipping?
    )

    /**
     * value holds the amount as a String rather than a number.
     */
    data class Amount(
        @field:b_2("currency_code") val currencyCode: String?,
        @field:b_2("value") val value: String?
    )

    data class Payee(
        @field:b_2("email_address") val emailAddress: String?,
        @field:b_2("merchant_id") val merchantId: String?
    )

    data class Shipping(
        @field:b_2("name") val name: Name?,
        @field:b_2("address") val address: Address?
    )

    data class Name(
        @field:b_2("full_name") val fullName: String?
    )

    data class Address(
        @field:b_2("address_line_1") val addressLine1: String?,
        @field:b_2("admin_area_2") val adminArea2: String?,
        @field:b_2("postal_code") val postalCode: String?,
        @field:b_2("country_code") val countryCode: String?
    )

    /**
     * Each link pairs an href with its rel and HTTP method.
     */
    data class Link(
        val href: String?,
        val rel: String?,
        val method: String?
    )
}
