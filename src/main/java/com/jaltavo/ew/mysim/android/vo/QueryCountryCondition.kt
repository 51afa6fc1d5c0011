/*
 * Country lookup criteria; each field defaults to null, so callers can pass only some.
 */
package com.jaltavo.ew.mysim.android.vo

data class QueryCountryCondition(
    val iso2: String? = null,
    val name: String? = null,
    val countryId: String? = null,
    val callPrefix: Int? = null
)
