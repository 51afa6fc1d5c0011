/*
 * Gson fills userList from the "customers" key, leaving it null if absent.
 */
package com.jaltavo.ew.mysim.android.api

import com.jaltavo.ew.mysim.android.vo.User
import com.google.gson.annotations.SerializedName as b_2

data class GetCustomerResponse(
    @field:b_2("customers")
    val userList: List<User>?
)
