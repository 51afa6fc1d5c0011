/*
 * Holds a card customer's identity and postal details as an immutable value record.
 */
package com.jaltavo.ew.mysim.android.vo

/**
 * All ten fields are non-null; meetingDate is kept as plain text, not a parsed date.
 */
data class CreditCardCustomer(
        val customerRef: String,
        val firstName: String,
        val lastName: String,
        val email: String,
        val road: String,
        val zipCode: String,
        val city: String,
        val country: String,
        val phone: String,
        val meetingDate: String

        )
