package com.jaltavo.ew.mysim.android.vo

import com.google.gson.annotations.SerializedName

/**
 * A customer's address, as the webservice sends it and as the Address table stores it.
 */
data class Address(
        val id: String,
        @SerializedName("id_customer") val idCustomer: String?,
        @SerializedName("id_manufacturer") val idManufacturer: String?,
        @SerializedName("id_supplier") val idSupplier: String?,
        @SerializedName("id_warehouse") val idWarehouse: String?,
        @SerializedName("id_country") val idCountry: String?,
        @SerializedName("id_state") val idState: String?,
        val alias: String?,
        val company: String?,
        @SerializedName("lastname") val lastName: String?,
        @SerializedName("firstname") val firstName: String?,
        @SerializedName("vat_number") val vatNumber: String?,
        val address1: String?,
        val address2: String?,
        @SerializedName("postcode") val postCode: String?,
        val city: String?,
        val other: String?,
        val phone: String?,
        val phone_mobile: String?,
        val dni: String?,
        val deleted: String?,
        val date_add: String?,
        val date_upd: String?
)
