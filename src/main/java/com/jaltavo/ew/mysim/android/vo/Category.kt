/*
 * Holds a category identifier as a single string id value.
 */
package com.jaltavo.ew.mysim.android.vo

data class Category(
        val id: String
)
