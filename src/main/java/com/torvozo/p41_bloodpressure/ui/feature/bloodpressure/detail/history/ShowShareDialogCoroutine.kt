/*
 * Logs a share_blood_pressure analytics event, then shows ShareFileDialog for the report file's
 * path, tagged with the dialog's class name. BuildReportCoroutine calls it on the main thread.
 */
package com.torvozo.p41_bloodpressure.ui.feature.bloodpressure.detail.history

import app.analytics.AnalyticsBundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.torvozo.p41_bloodpressure.App
import history.dialog.ShareFileDialog
import java.io.File

class ShowShareDialogCoroutine(
    private val file: File,
    private val activity: DetailHistoryActivity,
) {
    suspend fun invokeSuspend() {
        val params = AnalyticsBundle.bundle
        // The bundle is shared, so clearing it keeps parameters left by earlier events out of this
        // one.
        params.clear()
        FirebaseAnalytics.getInstance(App.AppCompanion.getContext())
            .logEvent("share_blood_pressure", params)
        ShareFileDialog.Factory.newInstance(file.path).show(
            activity.supportFragmentManager, ShareFileDialog::class.simpleName
        )
    }
}
