/*
 * Wraps an activity as a producer of its ViewModelStore, scoping view models to it.
 */
package com.jaltavo.ew.mysim.android.ui.common

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreGetter(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
