/*
 * Models one product combination as Gson parses it from JSON, with each annotated field bound to a
 * snake_case key. Every property is a nullable String except the nested associations, so callers
 * must parse numeric values such as price and quantity themselves.
 */
package com.jaltavo.ew.mysim.android.vo

import com.google.gson.annotations.SerializedName as b_2
import java.io.Serializable
import java.util.ArrayList

data class Combination(
        val id: String?,
        @field:b_2("id_product") val idProduct: String?,
        @field:b_2("location") val location: String?,
        @field:b_2("ean13") val ean13: String?,
        @field:b_2("isbn") val isbn: String?,
        @field:b_2("upc") val upc: String?,
        @field:b_2("mpn") val mpn: String?,
        @field:b_2("quantity") val quantity: String?,
        @field:b_2("reference") val reference: String?,
        @field:b_2("supplier_reference") val supplier_reference: String?,
        @field:b_2("wholesale_price") val wholesale_price: String?,
        @field:b_2("price") val price: String?,
        @field:b_2("ecotax") val ecotax: String?,
        @field:b_2("weight") val weight: String?,
        @field:b_2("unit_price_impact") val unit_price_impact: String?,
        @field:b_2("minimal_quantity") val minimal_quantity: String?,
        @field:b_2("low_stock_threshold") val low_stock_threshold: String?,
        @field:b_2("low_stock_alert") val low_stock_alert: String?,
        @field:b_2("default_on") val default_on: String?,
        @field:b_2("available_date") val available_date: String?,
        @field:b_2("associations") val associations: Associations?
) : Serializable {
        /**
         * Wraps the product option values; being Serializable lets a Combination be serialized
         * with this nested list.
         */
        data class Associations(
                @field:b_2("product_option_values") val productOptionValueList: ArrayList<ProductOptionValue>
        ): Serializable
}
