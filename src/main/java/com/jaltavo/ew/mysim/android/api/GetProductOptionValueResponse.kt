/*
 * Wraps the single product_option_value object of a JSON response, which Gson reads into
 * ProductOptionValue.
 */
package com.jaltavo.ew.mysim.android.api

import com.jaltavo.ew.mysim.android.vo.ProductOptionValue
import com.google.gson.annotations.SerializedName as b_2

data class GetProductOptionValueResponse(
    @b_2("product_option_value") val productOptionValue: ProductOptionValue
)
