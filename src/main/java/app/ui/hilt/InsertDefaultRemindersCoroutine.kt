/*
 * Logs whether viewModel.appRepository is enabled, then stops the repository only if it is not; an
 * enabled repository is left as is.
 */
package app.ui.hilt

import android.util.Log
import com.torvozo.p41_bloodpressure.ui.feature.launch.LaunchViewModel

class InsertDefaultRemindersCoroutine(private val viewModel: LaunchViewModel) {
    suspend operator fun invoke() {
        Log.d("hehehee11", "insertDefaultReminders: ${viewModel.appRepository.isEnabled()}")
        if(!viewModel.appRepository.isEnabled()) viewModel.appRepository.stop()
    }
}
