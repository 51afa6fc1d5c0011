/*
 * Maps the JSON body of a PayPal capture reply onto Kotlin data classes for Gson, with the aliased
 * SerializedName giving each snake_case key. The nesting follows the reply: the order holds
 * purchase units, each unit holds payments, payments hold captures, and each capture holds its
 * amount and fee breakdown. Name, Address, Amount and Link are shared wherever the reply repeats
 * that shape. Most properties are nullable, so an absent key leaves null instead of failing the
 * parse.
 */
package com.jaltavo.ew.mysim.android.api

import com.google.gson.annotations.SerializedName as b_2

/**
 * Top-level order; status and id belong to the order as a whole, while per-capture results sit
 * under purchaseUnitList.
 */
data class PostPaypalCaptureResponse(
    @b_2("id")
    val id: String?,
    @b_2("status")
    val status: String?,
    @b_2("purchase_units")
    val purchaseUnitList: List<PurchaseUnit>?,
    @b_2("payer")
    val payer: Payer?,
    @b_2("links")
    val linkList: List<Link>?
) {
    data class PurchaseUnit(
        @b_2("reference_id")
        val referenceId: String?,
        @b_2("payments")
        val payments: Payments?,
        @b_2("shipping")
        val shipping: Shipping?
    )

    /**
     * captureList is declared non-null, unlike the lists around it.
     */
    data class Payments(
        @b_2("captures")
        val captureList: List<Capture>
    )

    /**
     * final_capture keeps the JSON key as its Kotlin name; sellerReceivableBreakdown is declared
     * non-null.
     */
    data class Capture(
        @b_2("id")
        val id: String?,
        @b_2("status")
        val status: String?,
        @b_2("amount")
        val amount: Amount?,
        @b_2("final_capture")
        val final_capture: Boolean?,
        @b_2("seller_protection")
        val sellerProtection: SellerProtection?,
        @b_2("seller_receivable_breakdown")
        val sellerReceivableBreakdown: SellerReceivableBreakdown,
        @b_2("links")
        val linkList: List<Link>?,
        @b_2("create_time")
        val createTime: String?,
        @b_2("update_time")
        val updateTime: String?
    )

    data class SellerProtection(
        @b_2("status")
        val status: String?,
        @b_2("dispute_categories")
        val disputeCategorieList: List<String>?
    )

    /**
     * Gross, fee and net are each a separate Amount, so any arithmetic between them needs its
     * value strings parsed first.
     */
    data class SellerReceivableBreakdown(
        @b_2("gross_amount")
        val grossAmount: Amount?,
        @b_2("paypal_fee")
        val paypalFee: Amount?,
        @b_2("net_amount")
        val netAmount: Amount?
    )

    /**
     * value is kept as the decimal text of the reply, so it is not rounded as a floating-point
     * number would be.
     */
    data class Amount(
        @b_2("currency_code")
        val currencyCode: String?,
        @b_2("value")
        val value: String?
    )

    data class Shipping(
        @b_2("name")
        val name: Name?,
        @b_2("address")
        val address: Address?
    )

    data class Name(
        @b_2("full_name")
        val fullName: String?,
        @b_2("given_name")
        val givenName: String?,
        @b_2("surname")
        val surname: String?
    )

    data class Address(
        @b_2("address_line_1")
        val addressLine1: String?,
        @b_2("admin_area_2")
        val adminArea2: String?,
        @b_2("admin_area_1")
        val adminArea1: String?,
        @b_2("postal_code")
        val postalCode: String?,
        @b_2("country_code")
        val countryCode: String?
    )

    data class Payer(
        @b_2("name")
        val name: Name?,
        @b_2("email_address")
        val emailAddress: String?,
        @b_2("payer_id")
        val payerId: String?,
        @b_2("address")
        val address: Address?
    )

    /**
     * With no annotations, Gson matches these keys by property name, so renaming a property breaks
     * the mapping.
     */
    data class Link(
        val href: String?,
        val rel: String?,
        val method: String?
    )
}
