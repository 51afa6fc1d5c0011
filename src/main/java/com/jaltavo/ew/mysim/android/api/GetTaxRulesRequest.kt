/*
 * Carries the country id and tax rules group id, both required strings.
 */
package com.jaltavo.ew.mysim.android.api

data class GetTaxRulesRequest(
        val idCountry: String,
        val idTaxRulesGroup: String
)
