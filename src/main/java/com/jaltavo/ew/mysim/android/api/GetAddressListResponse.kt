/*
 * Holds an address-list reply, read from its "addresses" key; the list is null when that key is
 * absent.
 */
package com.jaltavo.ew.mysim.android.api

import com.jaltavo.ew.mysim.android.vo.Address
import com.google.gson.annotations.SerializedName as b_2

data class GetAddressListResponse(
    @b_2("addresses") val addressList: List<Address>?
)
