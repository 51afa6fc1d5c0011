/*
 * Returns the fragment's arguments bundle when invoked, throwing IllegalStateException if none
 * were set.
 */
package com.jaltavo.ew.mysim.android.ui.qrcode

import android.os.Bundle
import androidx.fragment.app.Fragment

class ArgumentsGetter(
    private val fragment: Fragment
) : () -> Bundle {
    override fun invoke(): Bundle =
        fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
