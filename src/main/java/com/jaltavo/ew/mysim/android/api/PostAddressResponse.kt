/*
 * Wraps the single Address returned after an address is posted.
 */
package com.jaltavo.ew.mysim.android.api

import com.jaltavo.ew.mysim.android.vo.Address

data class PostAddressResponse(
    val address: Address
)
