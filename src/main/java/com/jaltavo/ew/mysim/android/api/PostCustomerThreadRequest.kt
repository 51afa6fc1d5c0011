/*
 * Carries the values sent when posting a customer thread message, and every one of them is a
 * nullable string.
 */
package com.jaltavo.ew.mysim.android.api

import com.google.gson.annotations.SerializedName as b_2

data class PostCustomerThreadRequest(
    @field:b_2("id_employee") val idEmployee : String?,
    @field:b_2("id_lang") val idLang : String?,
    @field:b_2("id_shop") val idShop : String?,
    @field:b_2("id_contact") val idContact : String?,
    @field:b_2("token") val token : String?,
    @field:b_2("ip_address") val ipAddress : String?,
    @field:b_2("email") val email : String?,
    @field:b_2("id_customer") val idCustomer : String?,
    @field:b_2("status") val status : String?,
    @field:b_2("message") val message : String?
)
