/*
 * Gson's SerializedName, used here as FieldKey, maps the JSON customer key onto a User value.
 */
package com.jaltavo.ew.mysim.android.api

import com.jaltavo.ew.mysim.android.vo.User
import com.google.gson.annotations.SerializedName as FieldKey

data class PutCustomerResponse (
    @FieldKey("customer")
    val user: User
)
