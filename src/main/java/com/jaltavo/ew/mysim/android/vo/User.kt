/*
 * Carries one customer account record as Gson reads it from JSON. b_2, an alias of Gson's
 * SerializedName, ties each property to a snake_case key, and some Kotlin names differ from their
 * keys, such as passwd to password or birthday to birthDate.
 */
package com.jaltavo.ew.mysim.android.vo

import com.google.gson.annotations.SerializedName as b_2

/**
 * Only id is declared non-nullable, and it carries no b_2, so it binds to the key id by name.
 * Every other field is a nullable String, so flags like deleted, active and is_guest, as well as
 * amounts and dates, are kept as received text. Being a data class, equality, hashCode and copy
 * cover all these constructor properties.
 */
data class User(

        val id: String,

        @b_2("id_default_group")
        val idDefaultGroup: String?,

        @b_2("id_lang")
        val idLang: String?,

        @b_2("newsletter_date_add")
        val newsletterDateAdd: String?,

        @b_2("ip_registration_newsletter")
        val ipRegistrationNewsletter: String?,

        @b_2("last_passwd_gen")
        val lastPasswdGen: String?,

        @b_2("secure_key")
        val secureKey: String?,

        @b_2("deleted")
        val deleted: String?,

        @b_2("passwd")
        val password: String?,

        @b_2("lastname")
        val lastName: String?,

        @b_2("firstname")
        val firstName: String?,

        @b_2("email")
        val email: String?,

        @b_2("id_gender")
        val idGender: String?,

        @b_2("birthday")
        val birthDate: String?,

        @b_2("newsletter")
        val newsletter: String?,

        @b_2("optin")
        val optin: String?,

        @b_2("website")
        val website: String?,

        @b_2("company")
        val company: String?,

        @b_2("siret")
        val siret: String?,

        @b_2("ape")
        val ape: String?,

        @b_2("outstanding_allow_amount")
        val outstandingAllowAmount: String?,

        @b_2("show_public_prices")
        val showPublicPrices: String?,

        @b_2("id_risk")
        val idRisk: String?,

        @b_2("max_payment_days")
        val maxPaymentDays: String?,

        @b_2("active")
        val active: String?,

        @b_2("note")
        val note: String?,

        @b_2("is_guest")
        val isGuest: String?,

        @b_2("id_shop")
        val idShop: String?,

        @b_2("id_shop_group")
        val idShopGroup: String?,

        @b_2("date_add")
        val dateAdd: String?,

        @b_2("date_upd")
        val dateUpd: String?,

        @b_2("reset_password_token")
        val resetPasswordToken: String?,

        @b_2("reset_password_validity")
        val resetPasswordValidity: String?
)
