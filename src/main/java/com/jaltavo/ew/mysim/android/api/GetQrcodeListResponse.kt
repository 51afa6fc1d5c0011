/*
 * Gson maps the JSON key qrcodes onto qrcodeList, which stays null when that key is absent.
 */
package com.jaltavo.ew.mysim.android.api

import com.jaltavo.ew.mysim.android.vo.Qrcode
import com.google.gson.annotations.SerializedName as FieldKey

data class GetQrcodeListResponse(
        @FieldKey("qrcodes") val qrcodeList: List<Qrcode>?
)
