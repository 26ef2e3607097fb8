/*
 * Adapts an activity to a no-argument function that returns the activity's default ViewModel
 * creation extras on each call.
 */
package com.torvozo.p41_bloodpressure.ui.feature.remind.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasProvider(
    private val activity: ComponentActivity
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        return activity.defaultViewModelCreationExtras
    }
}
