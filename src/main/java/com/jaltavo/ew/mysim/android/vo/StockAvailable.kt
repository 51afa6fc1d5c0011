package com.jaltavo.ew.mysim.android.vo

import com.google.gson.annotations.SerializedName

/**
 * 套餐库存表
 */
data class StockAvailable(
    /** 主键. */
    val id: String,

    /** 所属商品. */
    @SerializedName("id_product_attribute")
    val idProductAttribute: String)
