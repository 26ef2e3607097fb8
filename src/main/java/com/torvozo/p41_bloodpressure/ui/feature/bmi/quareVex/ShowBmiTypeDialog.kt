package com.torvozo.p41_bloodpressure.ui.feature.bmi.quareVex

import app.health.BmiInfo
import kotlin.Unit

/**
 * Opens the BMI category dialog over the add screen for the record's age band; the body is
 * ShowBmiTypeDialogJob.
 */
internal fun showBmiTypeDialog(bmiInfo: BmiInfo, activity: AddQuareVexActivity) {
    ShowBmiTypeDialogJob(bmiInfo, activity, null).invokeSuspend(Unit)
}
