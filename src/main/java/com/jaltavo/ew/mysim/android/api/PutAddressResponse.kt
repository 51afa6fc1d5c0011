/*
 * Wraps a single Address value in the address property.
 */
package com.jaltavo.ew.mysim.android.api

import com.jaltavo.ew.mysim.android.vo.Address

data class PutAddressResponse(
    val address: Address
)
