/*
 * Saves the reminder being edited and then closes the screen. A loaded reminder whose title is
 * empty gets a toast, and the screen stays open. Otherwise the save runs on the IO dispatcher.
 */
package com.torvozo.p41_bloodpressure.ui.feature.remind.activity

import android.app.Activity
import android.content.Intent
import app.common.showToast
import app.remind.coroutines.SaveUpdateReminderSuspend
import app.reminder.Reminder
import com.heartmonitor.bloodpressuretracker.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun SaveReminderCoroutine(activity: ReminderEditActivity): Unit = activity.run {
    // Only a loaded reminder with an empty title is rejected
    if (viewModel.reminder.value?.run { title.isEmpty() } == true) {
        showToast(R.string.title_not_valid)
        return
    }

    val model = viewModel
    val insertReminder: Reminder? = withContext(Dispatchers.IO) {
        SaveUpdateReminderSuspend(
            mViewModel = model
        )
    }

    // When the save returns null, no result is set, so the caller receives the default cancelled
    // result. A saved reminder is returned as RESULT_OK with its id under extra_reminder_id.
    insertReminder?.let {
        val returnIntent = Intent().apply {
            putExtra("extra_reminder_id", it.id)
        }
        setResult(Activity.RESULT_OK, returnIntent)
    }

    finish()
}
