package com.jaltavo.ew.mysim.android.api

import com.jaltavo.ew.mysim.android.vo.User
import com.google.gson.annotations.SerializedName

/**
 * userList is nullable, so callers must handle null as well as an empty list.
 */
data class GetCustomerResponse(
    @field:SerializedName("customers")
    val userList: List<User>?
)
