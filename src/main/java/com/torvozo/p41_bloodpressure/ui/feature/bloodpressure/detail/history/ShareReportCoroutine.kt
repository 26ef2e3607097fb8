/*
 * Starts report sharing as a suspend function an activity can launch. invoke delegates to
 * invokeSuspend, which runs BuildReportCoroutine on the IO dispatcher so the report is written off
 * the main thread.
 */
package com.torvozo.p41_bloodpressure.ui.feature.bloodpressure.detail.history

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

class ShareReportCoroutine(
    private val activity: DetailHistoryActivity,
) : suspend (CoroutineScope) -> Unit {
    /** The form DetailHistoryActivity hands to launchWhenStarted, with no continuation yet. */
    constructor(activity: DetailHistoryActivity, continuation: Continuation<*>?) : this(activity)

    override suspend fun invoke(scope: CoroutineScope) = invokeSuspend()

    suspend fun invokeSuspend() {
        withContext(Dispatchers.IO) {
            BuildReportCoroutine(activity).invokeSuspend()
        }
    }
}
