/*
 * Sends raw card details to get a token; every field is a non-null string.
 */
package com.jaltavo.ew.mysim.android.api

data class PostCreditCardGenTokenRequest (

    val serialNumber: String,
    val cardNumber: String,
    val cardExpirationDate: String,
    val cvv: String,
    val cardType: String,
    val origin: String

)
