package app.ui.heartratehistory

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs shareHeartRatesBlock on the IO dispatcher; the caller suspends until it finishes.
 */
suspend fun HeartRateHistoryFragment.heartRateShareJob() = withContext(Dispatchers.IO) {
    shareHeartRatesBlock()
}
