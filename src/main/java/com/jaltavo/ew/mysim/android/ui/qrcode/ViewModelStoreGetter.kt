/*
 * Calls the owner producer on each invocation and returns that owner's ViewModelStore.
 */
package com.jaltavo.ew.mysim.android.ui.qrcode

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreGetter(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
