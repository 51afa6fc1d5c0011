/*
 * Holds customer fields for a put request; Gson's SerializedName, imported as FieldKey, sets the
 * JSON key of each annotated property, so password is written as passwd.
 */
package com.jaltavo.ew.mysim.android.api

import com.google.gson.annotations.SerializedName as FieldKey

/**
 * id has no annotation, so Gson uses its property name; shop, shop group and active default to
 * "1", and deleted defaults to an empty string.
 */
data class PutCustomerRequest(
    val id: String?,
    @FieldKey("passwd")
    val password: String?,
    @FieldKey("email")
    val email: String?,
    @FieldKey("firstname")
    val firstName: String?,
    @FieldKey("lastname")
    val lastName: String?,
    @FieldKey("id_gender")
    val idGender: String?,
    @FieldKey("birthday")
    val birthDate: String?,
    @FieldKey("secure_key")
    val secureKey: String?,
    @FieldKey("id_shop")
    val idShop: String = "1",
    @FieldKey("id_shop_group")
    val idShopGroup: String = "1",
    @FieldKey("active")
    val active: String = "1",
    @FieldKey("deleted")
    val deleted: String = "",
)
