/*
 * Data class for the body that creates a customer; its properties carry no key annotation, so
 * their names serve as keys.
 */
package com.jaltavo.ew.mysim.android.api

/**
 * Callers who omit them get active "1" and empty shop ids and secure_key.
 */
data class PostCustomerRequest(
    val email: String?,
    val passwd: String?,
    val firstname: String?,
    val lastname: String?,
    val birthday: String?,
    val company: String?,
    val id_gender: String?,
    val active: String = "1",
    val id_shop: String = "",
    val id_shop_group: String = "",
    val secure_key: String = ""
)
