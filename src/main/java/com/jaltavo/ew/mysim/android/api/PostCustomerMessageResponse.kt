/*
 * Data class Gson fills from the reply to a posted customer message; it adds an "id" key and lacks
 * id_lang, id_shop and id_customer_message.
 */
package com.jaltavo.ew.mysim.android.api

import com.google.gson.annotations.SerializedName as FieldKey

/**
 * The property private needs backticks because private is a Kotlin keyword; its JSON key stays
 * "private".
 */
data class PostCustomerMessageResponse(
    @field:FieldKey("id") val id: String?,
    @field:FieldKey("id_employee") val idEmployee: String?,
    @field:FieldKey("id_customer_thread") val idCustomerThread: String?,
    @field:FieldKey("ip_address") val ipAddress: String?,
    @field:FieldKey("message") val message : String?,
    @field:FieldKey("file_name") val fileName: String?,
    @field:FieldKey("user_agent") val userAgent: String?,
    @field:FieldKey("private") val `private`: String?,
    @field:FieldKey("date_add") val dateAdd: String?,
    @field:FieldKey("date_upd") val dateUpd: String?,
    @field:FieldKey("read") val read: String?
)
