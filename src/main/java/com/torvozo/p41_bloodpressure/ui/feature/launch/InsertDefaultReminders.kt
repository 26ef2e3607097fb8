package com.torvozo.p41_bloodpressure.ui.feature.launch

import app.ui.hilt.InsertDefaultRemindersCoroutine

/** Seeds the default reminders on the first run (see InsertDefaultRemindersCoroutine). */
suspend fun insertDefaultReminders(viewModel: LaunchViewModel) {
    InsertDefaultRemindersCoroutine(viewModel)()
}
