/*
 * Holds one credit card transaction record as an immutable value with no logic of its own;
 * amounts, dates and status values such as ok and confirmed stay nullable strings, so callers must
 * parse and null-check them.
 */
package com.jaltavo.ew.mysim.android.vo

/**
 * Generated equals, hashCode and copy cover every listed field; only verifyEnrollment3dsV1 is
 * non-null, while memo1Clic is a nullable Boolean.
 */
data class CreditCardTransaction (

	val transactionId : String?,
	val serialNumber : String?,
	val amount : String?,
	val ok : String?,
	val confirmed : String?,
	val cardAlias : String?,
	val cardEndDate : String?,
	val cardTruncatedNumber : String?,
	val cardType : String?,
	val transactionDate : String?,
	val valueDate : String?,
	val rejectDate : String?,
	val message : String?,
	val responseCode : String?,
	val transactionRef : String?,
	val type : String?,
	val binCountryCode : String?,
	val ask3ds : String?,
	val auth3dsCode : String?,
	val auth3dsMessage : String?,
	val enrollment3dsCode : String?,
	val enrollment3dsMessage : String?,
	val askAutor : String?,
	val autorCode : String?,
	val verifyEnrollment3dsV1 : Boolean,
	val verifyEnrollment3dsMd : String?,
	val verifyEnrollment3dsPareq : String?,
	val verifyEnrollment3dsActionUrl : String?,
	val verifyEnrollment3dsMpi : String?,
	val verifyEnrollment3dsCreq : String?,
	val subAccount : String?,
	val source : String?,
	val origin : String?,
	val initLogin : String?,
	val payperlink : String?,
	val memo1Clic : Boolean?
)
