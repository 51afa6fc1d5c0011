/*
 * Models the reply to posting a customer thread: the JSON object under the customer_thread key is
 * mapped onto the nested CustomerThread type.
 */
package com.jaltavo.ew.mysim.android.api

import com.google.gson.annotations.SerializedName as b_2

data class PostCustomerThreadResponse(
    @field:b_2("customer_thread") val customerThread: CustomerThread
){
    /**
     * Holds the stored thread as returned, including order, product and date fields that the
     * request lacks; every value is a nullable string.
     */
    data class CustomerThread(
        @field:b_2("id") val id: String?,
        @field:b_2("id_lang") val idLang: String?,
        @field:b_2("id_shop") val idShop: String?,
        @field:b_2("id_customer") val idCustomer: String?,
        @field:b_2("id_order") val idOrder: String?,
        @field:b_2("id_product") val idProduct: String?,
        @field:b_2("id_contact") val idContact: String?,
        @field:b_2("email") val email: String?,
        @field:b_2("token") val token: String?,
        @field:b_2("status") val status: String?,
        @field:b_2("date_add") val date_add: String?,
        @field:b_2("date_upd") val date_upd: String?
    )
}
