package com.jaltavo.ew.mysim.android.api

import com.google.gson.annotations.SerializedName

/**
 * Response to a PayPal capture call. Nearly every property is nullable, so callers must handle a
 * missing key or a null value.
 */
data class PostPaypalCaptureResponse(
    @SerializedName("id")
    val id: String?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("purchase_units")
    val purchaseUnitList: List<PurchaseUnit>?,
    @SerializedName("payer")
    val payer: Payer?,
    @SerializedName("links")
    val linkList: List<Link>?
) {
    data class PurchaseUnit(
        @SerializedName("reference_id")
        val referenceId: String?,
        @SerializedName("payments")
        val payments: Payments?,
        @SerializedName("shipping")
        val shipping: Shipping?
    )

    /**
     * Unlike its neighbours, captureList is declared non-null, so Kotlin code reads it without a
     * null check.
     */
    data class Payments(
        @SerializedName("captures")
        val captureList: List<Capture>
    )

    data class Capture(
        @SerializedName("id")
        val id: String?,
        @SerializedName("status")
        val status: String?,
        @SerializedName("amount")
        val amount: Amount?,
        @SerializedName("final_capture")
        val final_capture: Boolean?,
        @SerializedName("seller_protection")
        val sellerProtection: SellerProtection?,
        @SerializedName("seller_receivable_breakdown")
        val sellerReceivableBreakdown: SellerReceivableBreakdown,
        @SerializedName("links")
        val linkList: List<Link>?,
        @SerializedName("create_time")
        val createTime: String?,
        @SerializedName("update_time")
        val updateTime: String?
    )

    data class SellerProtection(
        @SerializedName("status")
        val status: String?,
        @SerializedName("dispute_categories")
        val disputeCategorieList: List<String>?
    )

    /**
     * In PayPal's breakdown the net amount is gross minus fee, e.g. gross 10.00 and fee 0.64 give
     * net 9.36.
     */
    data class SellerReceivableBreakdown(
        @SerializedName("gross_amount")
        val grossAmount: Amount?,
        @SerializedName("paypal_fee")
        val paypalFee: Amount?,
        @SerializedName("net_amount")
        val netAmount: Amount?
    )

    /**
     * value is kept as text such as "10.00", so no floating-point rounding happens here.
     */
    data class Amount(
        @SerializedName("currency_code")
        val currencyCode: String?,
        @SerializedName("value")
        val value: String?
    )

    data class Shipping(
        @SerializedName("name")
        val name: Name?,
        @SerializedName("address")
        val address: Address?
    )

    data class Name(
        @SerializedName("full_name")
        val fullName: String?,
        @SerializedName("given_name")
        val givenName: String?,
        @SerializedName("surname")
        val surname: String?
    )

    data class Address(
        @SerializedName("address_line_1")
        val addressLine1: String?,
        @SerializedName("admin_area_2")
        val adminArea2: String?,
        @SerializedName("admin_area_1")
        val adminArea1: String?,
        @SerializedName("postal_code")
        val postalCode: String?,
        @SerializedName("country_code")
        val countryCode: String?
    )

    data class Payer(
        @SerializedName("name")
        val name: Name?,
        @SerializedName("email_address")
        val emailAddress: String?,
        @SerializedName("payer_id")
        val payerId: String?,
        @SerializedName("address")
        val address: Address?
    )

    data class Link(
        val href: String?,
        val rel: String?,
        val method: String?
    )
}
