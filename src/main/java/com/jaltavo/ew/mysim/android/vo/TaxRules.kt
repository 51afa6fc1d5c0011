/*
 * Carries one tax rule as Gson reads it, with b_2 tying each property to its JSON key.
 */
package com.jaltavo.ew.mysim.android.vo

import com.google.gson.annotations.SerializedName as b_2

/**
 * id needs no b_2 because Gson matches it by its property name; ids and zipcodes stay unparsed
 * nullable Strings.
 */
data class TaxRules(

        val id: String?,

        @b_2("id_tax_rules_group")
        val idTaxRulesGroup: String?,

        @b_2("id_state")
        val idState: String?,

        @b_2("id_country")
        val idCountry: String?,

        @b_2("zipcode_from")
        val zipcodeFrom: String?,

        @b_2("zipcode_to")
        val zipcodeTo: String?,

        @b_2("id_tax")
        val idTax: String?,

        @b_2("behavior")
        val behavior: String?,

        @b_2("description")
        val description: String?

)
