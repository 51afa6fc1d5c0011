/*
 * Holds a single Combination in a response object that is Java-serializable.
 */
package com.jaltavo.ew.mysim.android.api

import com.jaltavo.ew.mysim.android.vo.Combination
import java.io.Serializable

data class GetCombinationsResponse(
    val combination: Combination
) : Serializable
