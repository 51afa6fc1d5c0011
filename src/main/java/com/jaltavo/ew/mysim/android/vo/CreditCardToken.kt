/*
 * Describes a stored card token as an immutable value record.
 */
package com.jaltavo.ew.mysim.android.vo

/**
 * Every field is nullable, so callers must handle absent values.
 */
data class CreditCardToken(
        val serialNumber: String?,
        val tokenRef: String?,
        val cardExpirationDate: String?,
        val cardType: String?,
        val countryCode: String?,
        val pro: String?,
        val truncatedCardNumber: String?
 )
