package com.jaltavo.ew.mysim.android.api

import com.google.gson.annotations.SerializedName

/**
 * customerThread is the only non-nullable property here.
 */
data class PostCustomerThreadResponse(
    @field:SerializedName("customer_thread") val customerThread: CustomerThread
){
    /**
     * Each field may be null; ids and both dates stay raw strings and are never parsed.
     */
    data class CustomerThread(
        @field:SerializedName("id") val id: String?,
        @field:SerializedName("id_lang") val idLang: String?,
        @field:SerializedName("id_shop") val idShop: String?,
        @field:SerializedName("id_customer") val idCustomer: String?,
        @field:SerializedName("id_order") val idOrder: String?,
        @field:SerializedName("id_product") val idProduct: String?,
        @field:SerializedName("id_contact") val idContact: String?,
        @field:SerializedName("email") val email: String?,
        @field:SerializedName("token") val token: String?,
        @field:SerializedName("status") val status: String?,
        @field:SerializedName("date_add") val date_add: String?,
        @field:SerializedName("date_upd") val date_upd: String?
    )
}
