/*
 * Holds a token-generation reply in which every field, token included, is nullable.
 */
package com.jaltavo.ew.mysim.android.api

import com.jaltavo.ew.mysim.android.vo.CreditCardToken

data class PostCreditCardGenTokenResponse (

    val ok: String?,

    val message: String?,

    val actionUrl: String?,
    val token: CreditCardToken?,
    val responseCode: String?

)
