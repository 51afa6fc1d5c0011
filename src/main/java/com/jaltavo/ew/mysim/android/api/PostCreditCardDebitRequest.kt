/*
 * Carries one debit request for a tokenized card; every field is non-null, and even amount and
 * force3ds are strings.
 */
package com.jaltavo.ew.mysim.android.api

import com.jaltavo.ew.mysim.android.vo.CreditCardCustomer

data class PostCreditCardDebitRequest (

    val serialNumber: String,
    val key: String,
    val tokenRef: String,
    val transactionRef: String,
    val amount: String,
    val force3ds: String,
    val redirection3DSV2Url: String,
    val customer: CreditCardCustomer,
    val application: String

)
