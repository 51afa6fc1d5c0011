/*
 * Data class for a customer message sent to the API, serialized with Gson; each property is tied
 * to its snake_case JSON key through SerializedName, imported under the alias FieldKey.
 */
package com.jaltavo.ew.mysim.android.api

import com.google.gson.annotations.SerializedName as FieldKey

data class PostCustomerMessageRequest(
    @field:FieldKey("id_lang") val idLang: String?,
    @field:FieldKey("id_shop") val idShop: String?,
    @field:FieldKey("id_employee") val idEmployee: String?,
    @field:FieldKey("id_customer_message") val idCustomerMessage : String?,
    @field:FieldKey("id_customer_thread") val idCustomerThread : String?,
    @field:FieldKey("ip_address") val ipAddress : String?,
    @field:FieldKey("message") val message : String?,
    @field:FieldKey("file_name") val fileName: String?,
    @field:FieldKey("user_agent") val userAgent: String?,
    @field:FieldKey("private") val `private`: String?,
    @field:FieldKey("date_add") val dateAdd: String?,
    @field:FieldKey("date_upd") val dateUpd: String?,
    @field:FieldKey("read") val read: String?
)
