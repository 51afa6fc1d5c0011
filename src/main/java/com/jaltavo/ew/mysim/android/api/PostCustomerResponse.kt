package com.jaltavo.ew.mysim.android.api

import com.jaltavo.ew.mysim.android.vo.User
import json.FieldKey

/**
 * The customer key maps to user, a nullable User.
 */
data class PostCustomerResponse(
    @field:FieldKey("customer") val user: User?
)
