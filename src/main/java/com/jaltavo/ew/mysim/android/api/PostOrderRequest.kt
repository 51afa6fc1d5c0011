package com.jaltavo.ew.mysim.android.api

import com.google.gson.annotations.SerializedName

/**
 * Every property is a nullable String, totals and conversion rate included. The key sent for each
 * comes from its SerializedName, not the Kotlin property name.
 */
data class PostOrderRequest(
        @field:SerializedName(value = "id_address_delivery") val idAddressDelivery: String?,
        @field:SerializedName(value = "id_address_invoice") val idAddressInvoice: String?,
        @field:SerializedName(value = "id_cart") val idCart: String?,
        @field:SerializedName(value = "id_currency") val idCurrency: String?,
        @field:SerializedName(value = "id_lang") val idLang: String?,
        @field:SerializedName(value = "id_customer") val idCustomer: String?,
        @field:SerializedName(value = "id_carrier") val idCarrier: String?,
        @field:SerializedName(value = "module") val module: String?,
        @field:SerializedName(value = "payment") val payment: String?,
        @field:SerializedName(value = "total_paid") val totalPaid: String?,
        @field:SerializedName(value = "total_paid_real") val totalPaidReal: String?,
        @field:SerializedName(value = "total_products") val totalProducts: String?,
        @field:SerializedName(value = "total_products_wt") val totalProductsWt: String?,
        @field:SerializedName(value = "conversion_rate") val conversionRate: String?,
        @field:SerializedName(value = "current_state") val currentState: String?,
        @field:SerializedName(value = "associations") val associations: Associations?
) {
    /**
     * The nesting follows the key path associations > order_rows > order_row.
     */
    data class Associations(
            @field:SerializedName(value = "order_rows") val orderRows: OrderRows
    )
    /**
     * Holds exactly one OrderRow, so a request built from these types carries a single product
     * line.
     */
    data class OrderRows(
            @field:SerializedName(value = "order_row") val orderRow: OrderRow
    )
    data class OrderRow(
            @field:SerializedName(value = "product_id") val productId: String,
            @field:SerializedName(value = "product_attribute_id") val productAttributeId: String,
            @field:SerializedName(value = "product_quantity") val productQuantity: String
    )
}
