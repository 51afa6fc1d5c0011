/*
 * Holds the products array of a JSON response, and is null when that key is absent.
 */
package com.jaltavo.ew.mysim.android.api

import com.jaltavo.ew.mysim.android.vo.Product
import com.google.gson.annotations.SerializedName as b_2

data class GetProductResponse(
    @b_2("products") val productList: List<Product>?
)
