/*
 * Holds the address fields for a put request, one nullable string per field apart from id.
 */
package com.jaltavo.ew.mysim.android.api

/**
 * Only id must be given; phone_mobile defaults to an empty string, and the other fields have no
 * default.
 */
data class PutAddressRequest (
    val id: String,
    val id_customer: String?,
    val id_country: String?,
    val alias: String?,
    val company: String?,
    val firstname: String?,
    val lastname: String?,
    val vat_number: String?,
    val address1: String?,
    val postcode: String?,
    val city: String?,
    val phone: String?,
    val phone_mobile: String? = ""
)
