/*
 * Describes a nested order payload for Gson: top-level address, cart, customer, carrier, currency
 * and total values, then associations holding order_rows, which holds a single order_row of
 * product id, attribute id and quantity.
 */
package com.jaltavo.ew.mysim.android.api

import com.google.gson.annotations.SerializedName as FieldKey

/**
 * Every top-level property is nullable, so any may be left unset; Gson by default leaves null
 * fields out of the JSON it writes.
 */
data class PostOrderRequest(
        @field:FieldKey(value = "id_address_delivery") val idAddressDelivery: String?,
        @field:FieldKey(value = "id_address_invoice") val idAddressInvoice: String?,
        @field:FieldKey(value = "id_cart") val idCart: String?,
        @field:FieldKey(value = "id_currency") val idCurrency: String?,
        @field:FieldKey(value = "id_lang") val idLang: String?,
        @field:FieldKey(value = "id_customer") val idCustomer: String?,
        @field:FieldKey(value = "id_carrier") val idCarrier: String?,
        @field:FieldKey(value = "module") val module: String?,
        @field:FieldKey(value = "payment") val payment: String?,
        @field:FieldKey(value = "total_paid") val totalPaid: String?,
        @field:FieldKey(value = "total_paid_real") val totalPaidReal: String?,
        @field:FieldKey(value = "total_products") val totalProducts: String?,
        @field:FieldKey(value = "total_products_wt") val totalProductsWt: String?,
        @field:FieldKey(value = "conversion_rate") val conversionRate: String?,
        @field:FieldKey(value = "current_state") val currentState: String?,
        @field:FieldKey(value = "associations") val associations: Associations?
) {
    data class Associations(
            @field:FieldKey(value = "order_rows") val orderRows: OrderRows
    )
    /**
     * Holds exactly one OrderRow rather than a list, so each request carries a single product
     * line.
     */
    data class OrderRows(
            @field:FieldKey(value = "order_row") val orderRow: OrderRow
    )
    /**
     * Unlike the top-level properties, these three are non-null Strings, so every row must supply
     * them.
     */
    data class OrderRow(
            @field:FieldKey(value = "product_id") val productId: String,
            @field:FieldKey(value = "product_attribute_id") val productAttributeId: String,
            @field:FieldKey(value = "product_quantity") val productQuantity: String
    )
}
