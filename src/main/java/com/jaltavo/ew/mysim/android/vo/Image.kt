/*
 * Wraps a single non-null string id as an immutable value.
 */
package com.jaltavo.ew.mysim.android.vo

data class Image (
    val id : String
)
