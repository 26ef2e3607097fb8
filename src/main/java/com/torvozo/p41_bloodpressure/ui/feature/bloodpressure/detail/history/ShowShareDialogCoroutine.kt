package com.torvozo.p41_bloodpressure.ui.feature.bloodpressure.detail.history

import analytics.AnalyticsBundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.torvozo.p41_bloodpressure.App
import history.dialog.ShareFileDialog
import java.io.File

class ShowShareDialogCoroutine(
    private val file: File,
    private val activity: DetailHistoryActivity,
) {
    suspend fun invokeSuspend() {
        val params = AnalyticsBundle.params
        // The params bundle is shared, so leftover keys from earlier events are cleared before
        // logging.
        params.clear()
        FirebaseAnalytics.getInstance(App.AppCompanion.getContext())
            .a(params, "share_blood_pressure")
        // Only the file path is passed; the dialog reads the report from it.
        ShareFileDialog.newInstance(file.path).show(
            activity.supportFragmentManager, ShareFileDialog::class.simpleName
        )
    }
}
