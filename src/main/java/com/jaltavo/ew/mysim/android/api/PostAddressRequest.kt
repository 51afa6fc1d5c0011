/*
 * Carries one address to post, with every field nullable.
 */
package com.jaltavo.ew.mysim.android.api

/**
 * Only phone_mobile has a default (an empty string), so callers may leave it out, while every
 * other field must be passed, possibly as null.
 */
data class PostAddressRequest(
    val id_customer: String?,
    val id_country: String?,
    val alias: String?,
    val company: String?,
    val firstname: String?,
    val lastname: String?,
    val vat_number: String?,
    val address1 : String?,
    val postcode : String?,
    val city : String?,
    val phone : String?,
    val phone_mobile : String? = ""
)
