package com.jaltavo.ew.mysim.android.api

import com.google.gson.annotations.SerializedName

/**
 * Every field except name is a nullable String, amounts, percents, flags and dates included, so
 * callers must null-check and parse before any arithmetic or comparison. name is the one
 * non-nullable property, a List<Name?>. The string passed to SerializedName on each property, not the Kotlin
 * name, gives the field key.
 */
data class CartRule(
    @SerializedName("id") val id: String?,
    @SerializedName("id_customer") val idCustomer: String?,
    @SerializedName("date_from") val dateFrom: String?,
    @SerializedName("date_to") val dateTo: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("quantity") val quantity: String?,
    @SerializedName("quantity_per_user") val quantityPerUser: String?,
    @SerializedName("priority") val priority: String?,
    @SerializedName("partial_use") val partialUse: String?,
    @SerializedName("code") val code: String?,
    @SerializedName("minimum_amount") val minimumAmount: String?,
    @SerializedName("minimum_amount_tax") val minimumAmountTax: String?,
    @SerializedName("minimum_amount_currency") val minimumAmountCurrency: String?,
    @SerializedName("minimum_amount_shipping") val minimumAmountShipping: String?,
    @SerializedName("country_restriction") val countryRestriction: String?,
    @SerializedName("carrier_restriction") val carrierRestriction: String?,
    @SerializedName("group_restriction") val groupRestriction: String?,
    @SerializedName("cart_rule_restriction") val cartRuleRestriction: String?,
    @SerializedName("product_restriction") val productRestriction: String?,
    @SerializedName("shop_restriction") val shopRestriction: String?,
    @SerializedName("free_shipping") val freeShipping: String?,
    @SerializedName("reduction_percent") val reductionPercent: String?,
    @SerializedName("reduction_amount") val reductionAmount: String?,
    @SerializedName("reduction_tax") val reductionTax: String?,
    @SerializedName("reduction_currency") val reductionCurrency: String?,
    @SerializedName("reduction_product") val reductionProduct: String?,
    @SerializedName("reduction_exclude_special") val reductionExcludeSpecial: String?,
    @SerializedName("gift_product") val giftProduct: String?,
    @SerializedName("gift_product_attribute") val gift_product_attribute: String?,
    @SerializedName("highlight") val highlight: String?,
    @SerializedName("active") val active: String?,
    @SerializedName("date_add") val date_add: String?,
    @SerializedName("date_upd") val date_upd: String?,
    @SerializedName("name") val name: List<Name?>,
    @SerializedName("id_order") val idOrder: String?,
    @SerializedName("total_lot") val totalLot: String?
)
