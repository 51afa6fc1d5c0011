/*
 * Describes the JSON body that Gson builds to create a cart. It holds the customer, address,
 * currency, language and cart-rule ids, plus one product row nested under associations. Every
 * value is a string, quantity included.
 */
package com.jaltavo.ew.mysim.android.api

import com.google.gson.annotations.SerializedName

data class PostCartRequest(
    @SerializedName("id_customer") val idCustomer: String,
    @SerializedName("id_address_delivery") val idAddressDelivery: String,
    @SerializedName("id_address_invoice") val idAddressInvoice: String,
    @SerializedName("id_currency") val idCurrency: String,
    @SerializedName("id_lang") val idLang: String,
    @SerializedName("cart_rule_id") val cartRuleId: String,
    @SerializedName("associations") val associations: Associations
) {
    /**
     * The three wrapper classes nest into {"associations":{"cart_rows":{"cart_row":{...}}}}.
     * CartRows holds one CartRow, not a list, so each request carries exactly one product row.
     */
    data class Associations(
        @SerializedName("cart_rows") val cartRows: CartRows
    )

    data class CartRows(
        @SerializedName("cart_row") val cartRow: CartRow
    )

    /**
     * The row has its own delivery address id, apart from the cart-level one. Quantity is sent as
     * text, such as "1".
     */
    data class CartRow(
        @SerializedName("id_product") val idProduct: String,
        @SerializedName("id_product_attribute") val idProductAttribute: String,
        @SerializedName("id_address_delivery") val idAddressDelivery: String,
        @SerializedName("quantity") val quantity: String
    )
}
