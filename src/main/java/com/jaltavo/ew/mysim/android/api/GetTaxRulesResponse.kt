/*
 * Gson maps the JSON key tax_rules onto taxRulesList, declared non-null.
 */
package com.jaltavo.ew.mysim.android.api

import com.jaltavo.ew.mysim.android.vo.TaxRules
import com.google.gson.annotations.SerializedName as FieldKey

data class GetTaxRulesResponse(
        @FieldKey("tax_rules") val taxRulesList: List<TaxRules>
)
