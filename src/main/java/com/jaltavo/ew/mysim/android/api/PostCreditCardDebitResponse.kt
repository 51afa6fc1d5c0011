/*
 * Holds a debit reply; every field except transaction is nullable, and ok is a string, not a
 * boolean.
 */
package com.jaltavo.ew.mysim.android.api

import com.jaltavo.ew.mysim.android.vo.CreditCardTransaction

data class PostCreditCardDebitResponse (

    val ok: String?,

    val message: String?,

    val actionUrl: String?,
    val actionCode: String?,

    val responseCode: String?,
    val transaction: CreditCardTransaction

)
