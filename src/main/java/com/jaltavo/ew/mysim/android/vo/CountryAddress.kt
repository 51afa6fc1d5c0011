/*
 * Holds one postal address as an immutable record compared by value.
 */
package com.jaltavo.ew.mysim.android.vo

/**
 * Only addressId is non-null; all other fields accept null.
 */
data class CountryAddress(
        val addressId : String,
        val idCountry : String?,
        val countryName : String?,
        val firstName : String?,
        val lastName : String?,
        val alias : String?,
        val addressText : String?,
        val postCode : String?,
        val city : String?,
        val phone : String?
)
