/*
 * An id, value and language triple, each read from its same-named JSON key.
 */
package com.jaltavo.ew.mysim.android.api

import com.google.gson.annotations.SerializedName as FieldKey

data class Name(
        @FieldKey("id") val id: String?,
        @FieldKey("value") val value: String?,
        @FieldKey("language") val language: String?
)
