/*
 * Flat record that joins a product's name, default image and location with its order's QR code
 * details, such as ICCID, SMDP, code, balance and end date.
 */
package com.jaltavo.ew.mysim.android.vo

/**
 * Only productId is non-nullable; every other field may be null.
 */
data class QrcodeProduct (
    val productId: Int,
    val productName: String?,
    val idDefaultImage: String?,
    val idDefaultCombination: String?,
    val location: String?,
    val orderId: String?,
    val orderProductName: String?,
    val qrcodeId: String?,
    val iccid: String?,
    val network: String?,
    val smdp: String?,
    val code: String?,
    val reference: String?,
    val endDate: String?,
    val balance: String?,
    val orderDetail: String?
)
