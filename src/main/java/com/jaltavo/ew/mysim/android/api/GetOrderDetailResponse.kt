/*
 * Gson fills orderDetailList from the "order_details" key; null when that key is absent.
 */
package com.jaltavo.ew.mysim.android.api

import com.jaltavo.ew.mysim.android.vo.OrderDetail
import com.google.gson.annotations.SerializedName as b_2

data class GetOrderDetailResponse(
    @field:b_2("order_details")
    val orderDetailList: List<OrderDetail>?
)
