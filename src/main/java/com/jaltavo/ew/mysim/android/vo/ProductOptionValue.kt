package com.jaltavo.ew.mysim.android.vo

import java.io.Serializable

/**
 * 选项值
 */
data class ProductOptionValue(val id: String, val name: String) : Serializable
