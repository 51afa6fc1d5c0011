package com.jaltavo.ew.mysim.android.vo

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

/**
 * Numbers, flags and dates are all kept as nullable strings, so callers must parse them and handle
 * null.
 */
data class Combination(
        val id: String?,
        @field:SerializedName("id_product") val idProduct: String?,
        @field:SerializedName("location") val location: String?,
        @field:SerializedName("ean13") val ean13: String?,
        @field:SerializedName("isbn") val isbn: String?,
        @field:SerializedName("upc") val upc: String?,
        @field:SerializedName("mpn") val mpn: String?,
        @field:SerializedName("quantity") val quantity: String?,
        @field:SerializedName("reference") val reference: String?,
        @field:SerializedName("supplier_reference") val supplier_reference: String?,
        @field:SerializedName("wholesale_price") val wholesale_price: String?,
        @field:SerializedName("price") val price: String?,
        @field:SerializedName("ecotax") val ecotax: String?,
        @field:SerializedName("weight") val weight: String?,
        @field:SerializedName("unit_price_impact") val unit_price_impact: String?,
        @field:SerializedName("minimal_quantity") val minimal_quantity: String?,
        @field:SerializedName("low_stock_threshold") val low_stock_threshold: String?,
        @field:SerializedName("low_stock_alert") val low_stock_alert: String?,
        @field:SerializedName("default_on") val default_on: String?,
        @field:SerializedName("available_date") val available_date: String?,
        @field:SerializedName("associations") val associations: Associations?
) : Serializable {
        /**
         * Must stay Serializable, or serializing a Combination with non-null associations throws
         * NotSerializableException. Unlike the outer properties, the list itself is non-null.
         */
        data class Associations(
                @field:SerializedName("product_option_values") val productOptionValueList: ArrayList<ProductOptionValue>
        ): Serializable
}
