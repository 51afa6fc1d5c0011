package com.jaltavo.ew.mysim.android.api

import com.google.gson.annotations.SerializedName

/**
 * Explicit keys keep the wire names fixed even if properties get renamed.
 */
data class Name(
        @SerializedName("id") val id: String?,
        @SerializedName("value") val value: String?,
        @SerializedName("language") val language: String?
)
