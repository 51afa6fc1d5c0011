/*
 * Returns the wrapped fragment itself, serving as a ViewModelStoreOwner producer.
 */
package com.jaltavo.ew.mysim.android.ui.qrcode

import androidx.fragment.app.Fragment

class FragmentGetter(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
