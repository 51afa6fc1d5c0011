package com.jaltavo.ew.mysim.android.api

import com.google.gson.annotations.SerializedName

/**
 * Every value, including ids, dates and the private and read flags, is a nullable String sent
 * under the key given by its SerializedName.
 */
data class PostCustomerMessageRequest(
    @field:SerializedName("id_lang") val idLang: String?,
    @field:SerializedName("id_shop") val idShop: String?,
    @field:SerializedName("id_employee") val idEmployee: String?,
    @field:SerializedName("id_customer_message") val idCustomerMessage : String?,
    @field:SerializedName("id_customer_thread") val idCustomerThread : String?,
    @field:SerializedName("ip_address") val ipAddress : String?,
    @field:SerializedName("message") val message : String?,
    @field:SerializedName("file_name") val fileName: String?,
    @field:SerializedName("user_agent") val userAgent: String?,
    @field:SerializedName("private") val `private`: String?,
    @field:SerializedName("date_add") val dateAdd: String?,
    @field:SerializedName("date_upd") val dateUpd: String?,
    @field:SerializedName("read") val read: String?
)
