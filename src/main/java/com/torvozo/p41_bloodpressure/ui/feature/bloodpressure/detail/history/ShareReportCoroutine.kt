package com.torvozo.p41_bloodpressure.ui.feature.bloodpressure.detail.history

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ShareReportCoroutine(
    private val activity: DetailHistoryActivity,
) {
    suspend fun invokeSuspend() {
        // Runs the report build on the IO dispatcher because it writes a file.
        withContext(Dispatchers.IO) {
            BuildReportCoroutine(activity).invokeSuspend()
        }
    }
}
