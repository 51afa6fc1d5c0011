package com.jaltavo.ew.mysim.android.api

import com.jaltavo.ew.mysim.android.vo.Address
import com.google.gson.annotations.SerializedName

/**
 * addressList is nullable, so callers handle null apart from an empty list.
 */
data class GetAddressListResponse(
    @SerializedName("addresses") val addressList: List<Address>?
)
