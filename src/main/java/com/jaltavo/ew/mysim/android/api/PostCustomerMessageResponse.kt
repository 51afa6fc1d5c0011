package com.jaltavo.ew.mysim.android.api

import com.google.gson.annotations.SerializedName

/**
 * Like the request, but with id instead of id_lang, id_shop and id_customer_message; all fields
 * are nullable Strings.
 */
data class PostCustomerMessageResponse(
    @field:SerializedName("id") val id: String?,
    @field:SerializedName("id_employee") val idEmployee: String?,
    @field:SerializedName("id_customer_thread") val idCustomerThread: String?,
    @field:SerializedName("ip_address") val ipAddress: String?,
    @field:SerializedName("message") val message : String?,
    @field:SerializedName("file_name") val fileName: String?,
    @field:SerializedName("user_agent") val userAgent: String?,
    @field:SerializedName("private") val `private`: String?,
    @field:SerializedName("date_add") val dateAdd: String?,
    @field:SerializedName("date_upd") val dateUpd: String?,
    @field:SerializedName("read") val read: String?
)
