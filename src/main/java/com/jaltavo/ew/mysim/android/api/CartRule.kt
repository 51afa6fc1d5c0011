package com.jaltavo.ew.mysim.android.api

import com.google.gson.annotations.SerializedName as b_2

/**
 * Every field except name is a nullable String, amounts, percents, flags and dates included, so
 * callers must null-check and parse before any arithmetic or comparison. name is the one
 * non-nullable property, a List<Name?>. The string passed to b_2 on each property, not the Kotlin
 * name, gives the field key.
 */
data class CartRule(
    @b_2("id") val id: String?,
    @b_2("id_customer") val idCustomer: String?,
    @b_2("date_from") val dateFrom: String?,
    @b_2("date_to") val dateTo: String?,
    @b_2("description") val description: String?,
    @b_2("quantity") val quantity: String?,
    @b_2("quantity_per_user") val quantityPerUser: String?,
    @b_2("priority") val priority: String?,
    @b_2("partial_use") val partialUse: String?,
    @b_2("code") val code: String?,
    @b_2("minimum_amount") val minimumAmount: String?,
    @b_2("minimum_amount_tax") val minimumAmountTax: String?,
    @b_2("minimum_amount_currency") val minimumAmountCurrency: String?,
    @b_2("minimum_amount_shipping") val minimumAmountShipping: String?,
    @b_2("country_restriction") val countryRestriction: String?,
    @b_2("carrier_restriction") val carrierRestriction: String?,
    @b_2("group_restriction") val groupRestriction: String?,
    @b_2("cart_rule_restriction") val cartRuleRestriction: String?,
    @b_2("product_restriction") val productRestriction: String?,
    @b_2("shop_restriction") val shopRestriction: String?,
    @b_2("free_shipping") val freeShipping: String?,
    @b_2("reduction_percent") val reductionPercent: String?,
    @b_2("reduction_amount") val reductionAmount: String?,
    @b_2("reduction_tax") val reductionTax: String?,
    @b_2("reduction_currency") val reductionCurrency: String?,
    @b_2("reduction_product") val reductionProduct: String?,
    @b_2("reduction_exclude_special") val reductionExcludeSpecial: String?,
    @b_2("gift_product") val giftProduct: String?,
    @b_2("gift_product_attribute") val gift_product_attribute: String?,
    @b_2("highlight") val highlight: String?,
    @b_2("active") val active: String?,
    @b_2("date_add") val date_add: String?,
    @b_2("date_upd") val date_upd: String?,
    @b_2("name") val name: List<Name?>,
    @b_2("id_order") val idOrder: String?,
    @b_2("total_lot") val totalLot: String?
)
