/*
 * Adapts an activity to a no-argument function that returns its default ViewModel factory, read
 * from the activity on each call.
 */
package com.torvozo.p41_bloodpressure.ui.feature.remind.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultFactoryProvider(
    private val activity: ComponentActivity
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
