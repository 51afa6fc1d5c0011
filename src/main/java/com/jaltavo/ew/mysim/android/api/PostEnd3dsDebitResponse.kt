/*
 * Holds a response's status, message, action URL, response code and an optional
 * CreditCardTransaction, all of them nullable.
 */
package com.jaltavo.ew.mysim.android.api

import com.jaltavo.ew.mysim.android.vo.CreditCardTransaction

data class PostEnd3dsDebitResponse(
    val ok: String?,
    val message : String?,
    val actionUrl : String?,
    val transaction: CreditCardTransaction?,
    val responseCode: String?
)
