/*
 * Adapts an activity to a no-argument function that returns the activity's ViewModelStore when
 * invoked.
 */
package com.torvozo.p41_bloodpressure.ui.feature.remind.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(
    private val activity: ComponentActivity
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
