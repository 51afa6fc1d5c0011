/*
 * Maps the cart that comes back after a cart is posted, read by Gson from a top-level "cart" key.
 * Cart repeats the request's ids and adds fields the server fills, such as shop, carrier, gift,
 * secure key and timestamps.
 */
package com.jaltavo.ew.mysim.android.api

import com.google.gson.annotations.SerializedName

/**
 * Gson sets fields by reflection and skips Kotlin's null checks, so a body without a "cart" key
 * leaves this null despite its type.
 */
data class PostCartResponse(

    val cart: Cart

) {
    data class Cart(
        val id: String?,
            @SerializedName("id_address_delivery") val idAddressDelivery: String?,
            @SerializedName("id_address_invoice") val idAddressInvoice: String?,
            @SerializedName("id_currency") val idCurrency: String?,
            @SerializedName("id_customer") val idCustomer: String?,
            @SerializedName("id_guest") val idGuest: String?,
            @SerializedName("id_lang") val idLang: String?,
            @SerializedName("id_shop_group") val idShopGroup: String?,
            @SerializedName("id_shop") val idShop: String?,
            @SerializedName("id_carrier") val idCarrier: String?,
            @SerializedName("recyclable") val recyclable: String?,
            @SerializedName("gift") val gift: String?,
            @SerializedName("gift_message") val giftMessage: String?,
            @SerializedName("mobile_theme") val mobileTheme: String?,
            @SerializedName("delivery_option") val deliveryOption: String?,
            @SerializedName("secure_key") val secureKey: String?,
            @SerializedName("allow_seperated_package") val allowSeperatedPackage: String?,
            @SerializedName("date_add") val dateAdd: String?,
            @SerializedName("date_upd") val dateUpd: String?
    )
}
