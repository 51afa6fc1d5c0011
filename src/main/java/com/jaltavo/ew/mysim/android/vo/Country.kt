/*
 * Models a country record that Gson deserializes, reading id and callPrefix as integers and
 * keeping flag-like values such as active as strings.
 */
package com.jaltavo.ew.mysim.android.vo

import com.google.gson.annotations.SerializedName as b_2

/**
 * Unlike Combination, this class is not Serializable; the unannotated id binds to the JSON key id.
 */
data class Country(
        val id: Int,
        @field:b_2("id_zone") val idZone: String,
        @field:b_2("id_currency") val idCurrency: String,
        @field:b_2("call_prefix") val callPrefix: Int,
        @field:b_2("iso_code") val isoCode: String,
        @field:b_2("active") val active: String,
        @field:b_2("contains_states") val containsStates: String,
        @field:b_2("need_identification_number") val needIdentificationNumber: String,
        @field:b_2("need_zip_code") val needZipCode: String,
        @field:b_2("zip_code_format") val zipCodeFormat: String,
        @field:b_2("displayTaxLabel") val displayTaxLabel: String,
        @field:b_2("name") val name: String
)
