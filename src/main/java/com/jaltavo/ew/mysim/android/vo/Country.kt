package com.jaltavo.ew.mysim.android.vo

import com.google.gson.annotations.SerializedName

/**
 * Every property is non-null. Flags such as active stay strings, while id and callPrefix are Int.
 */
data class Country(
        val id: Int,
        @field:SerializedName("id_zone") val idZone: String,
        @field:SerializedName("id_currency") val idCurrency: String,
        @field:SerializedName("call_prefix") val callPrefix: Int,
        @field:SerializedName("iso_code") val isoCode: String,
        @field:SerializedName("active") val active: String,
        @field:SerializedName("contains_states") val containsStates: String,
        @field:SerializedName("need_identification_number") val needIdentificationNumber: String,
        @field:SerializedName("need_zip_code") val needZipCode: String,
        @field:SerializedName("zip_code_format") val zipCodeFormat: String,
        @field:SerializedName("displayTaxLabel") val displayTaxLabel: String,
        @field:SerializedName("name") val name: String
)
