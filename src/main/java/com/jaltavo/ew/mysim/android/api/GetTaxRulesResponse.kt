package com.jaltavo.ew.mysim.android.api

import com.jaltavo.ew.mysim.android.vo.TaxRules
import com.google.gson.annotations.SerializedName

/**
 * The "tax_rules" key fills taxRulesList, which unlike qrcodeList is declared non-null.
 */
data class GetTaxRulesResponse(
        @SerializedName("tax_rules") val taxRulesList: List<TaxRules>
)
