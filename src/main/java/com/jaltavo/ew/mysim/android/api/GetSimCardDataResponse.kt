/*
 * Mirrors a nested SIM data-usage reply: each year and month splits usage by imsi, then by plmn
 * with its country and byte total.
 */
package com.jaltavo.ew.mysim.android.api

data class GetSimCardDataResponse(
        val icc: String?,
        val totalBytes: String?,
        val dataUsage: List<DataUsage>?
) {
    data class DataUsage(
            val year: String?,
            val month: String?,
            val imsis: List<Imsi>?
    )

    data class Imsi(
            val imsi: String?,
            val plmns: List<Plmn>?
    )

    /**
     * totalBytes is a String here, so numeric use needs parsing first.
     */
    data class Plmn(
            val plmn: String?,
            val country: String?,
            val totalBytes: String?
    )
}
