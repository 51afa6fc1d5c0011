package com.jaltavo.ew.mysim.android.api

import com.google.gson.annotations.SerializedName

/**
 * SerializedName sets each wire key, while id keeps its own name. Shop, shop group and active default to
 * "1", and deleted defaults to empty.
 */
data class PutCustomerRequest(
    val id: String?,
    @SerializedName("passwd")
    val password: String?,
    @SerializedName("email")
    val email: String?,
    @SerializedName("firstname")
    val firstName: String?,
    @SerializedName("lastname")
    val lastName: String?,
    @SerializedName("id_gender")
    val idGender: String?,
    @SerializedName("birthday")
    val birthDate: String?,
    @SerializedName("secure_key")
    val secureKey: String?,
    @SerializedName("id_shop")
    val idShop: String = "1",
    @SerializedName("id_shop_group")
    val idShopGroup: String = "1",
    @SerializedName("active")
    val active: String = "1",
    @SerializedName("deleted")
    val deleted: String = "",
)
