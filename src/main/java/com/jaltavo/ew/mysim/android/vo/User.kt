package com.jaltavo.ew.mysim.android.vo

import com.google.gson.annotations.SerializedName

/**
 * Only id is non-null. Every other field is a nullable String, including flags like deleted,
 * active and isGuest, and amounts like outstandingAllowAmount, so callers must parse and
 * null-check them. As a data class, its generated equals and toString cover every property, so two
 * users differ if any field, such as dateUpd, differs.
 */
data class User(

        val id: String,

        @SerializedName("id_default_group")
        val idDefaultGroup: String?,

        @SerializedName("id_lang")
        val idLang: String?,

        @SerializedName("newsletter_date_add")
        val newsletterDateAdd: String?,

        @SerializedName("ip_registration_newsletter")
        val ipRegistrationNewsletter: String?,

        @SerializedName("last_passwd_gen")
        val lastPasswdGen: String?,

        @SerializedName("secure_key")
        val secureKey: String?,

        @SerializedName("deleted")
        val deleted: String?,

        @SerializedName("passwd")
        val password: String?,

        @SerializedName("lastname")
        val lastName: String?,

        @SerializedName("firstname")
        val firstName: String?,

        @SerializedName("email")
        val email: String?,

        @SerializedName("id_gender")
        val idGender: String?,

        @SerializedName("birthday")
        val birthDate: String?,

        @SerializedName("newsletter")
        val newsletter: String?,

        @SerializedName("optin")
        val optin: String?,

        @SerializedName("website")
        val website: String?,

        @SerializedName("company")
        val company: String?,

        @SerializedName("siret")
        val siret: String?,

        @SerializedName("ape")
        val ape: String?,

        @SerializedName("outstanding_allow_amount")
        val outstandingAllowAmount: String?,

        @SerializedName("show_public_prices")
        val showPublicPrices: String?,

        @SerializedName("id_risk")
        val idRisk: String?,

        @SerializedName("max_payment_days")
        val maxPaymentDays: String?,

        @SerializedName("active")
        val active: String?,

        @SerializedName("note")
        val note: String?,

        @SerializedName("is_guest")
        val isGuest: String?,

        @SerializedName("id_shop")
        val idShop: String?,

        @SerializedName("id_shop_group")
        val idShopGroup: String?,

        @SerializedName("date_add")
        val dateAdd: String?,

        @SerializedName("date_upd")
        val dateUpd: String?,

        @SerializedName("reset_password_token")
        val resetPasswordToken: String?,

        @SerializedName("reset_password_validity")
        val resetPasswordValidity: String?
)
