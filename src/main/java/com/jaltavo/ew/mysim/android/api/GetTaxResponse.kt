/*
 * Wraps a single tax record whose rate and flags arrive as nullable strings.
 */
package com.jaltavo.ew.mysim.android.api

data class GetTaxResponse(
        val tax: Tax
) {
    data class Tax(
            val id: Int?,
            val rate: String?,
            val active: String?,
            val deleted: String?,
            val name: String?
    )
}
