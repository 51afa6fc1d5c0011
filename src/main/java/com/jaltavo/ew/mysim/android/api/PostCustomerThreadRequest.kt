package com.jaltavo.ew.mysim.android.api

import com.google.gson.annotations.SerializedName

/**
 * Every field, ids included, is a nullable String, so any may be left null and none is parsed as a
 * number.
 */
data class PostCustomerThreadRequest(
    @field:SerializedName("id_employee") val idEmployee : String?,
    @field:SerializedName("id_lang") val idLang : String?,
    @field:SerializedName("id_shop") val idShop : String?,
    @field:SerializedName("id_contact") val idContact : String?,
    @field:SerializedName("token") val token : String?,
    @field:SerializedName("ip_address") val ipAddress : String?,
    @field:SerializedName("email") val email : String?,
    @field:SerializedName("id_customer") val idCustomer : String?,
    @field:SerializedName("status") val status : String?,
    @field:SerializedName("message") val message : String?
)
