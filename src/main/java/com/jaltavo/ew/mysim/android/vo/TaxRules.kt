package com.jaltavo.ew.mysim.android.vo

import com.google.gson.annotations.SerializedName

/**
 * Every field, including id, is a nullable String. Values such as idTax or zipcodeFrom are kept as
 * text, so callers must convert them and handle null.
 */
data class TaxRules(

        val id: String?,

        @SerializedName("id_tax_rules_group")
        val idTaxRulesGroup: String?,

        @SerializedName("id_state")
        val idState: String?,

        @SerializedName("id_country")
        val idCountry: String?,

        @SerializedName("zipcode_from")
        val zipcodeFrom: String?,

        @SerializedName("zipcode_to")
        val zipcodeTo: String?,

        @SerializedName("id_tax")
        val idTax: String?,

        @SerializedName("behavior")
        val behavior: String?,

        @SerializedName("description")
        val description: String?

)
