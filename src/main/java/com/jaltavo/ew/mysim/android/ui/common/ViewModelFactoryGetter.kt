/*
 * Wraps an activity as a producer of its default ViewModelProvider.Factory, read only when
 * invoked.
 */
package com.jaltavo.ew.mysim.android.ui.common

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryGetter(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
