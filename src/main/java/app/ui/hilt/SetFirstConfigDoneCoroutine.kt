/*
 * Starts viewModel.appRepository; invoke is suspend, so it must run inside a coroutine.
 */
package app.ui.hilt

import com.torvozo.p41_bloodpressure.ui.feature.launch.LaunchViewModel

class SetFirstConfigDoneCoroutine(private val viewModel: LaunchViewModel) {
    suspend operator fun invoke() {
        viewModel.appRepository.start()
    }
}
