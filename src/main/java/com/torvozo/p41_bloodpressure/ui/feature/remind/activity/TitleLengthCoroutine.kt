/*
 * Applies a 50-character limit to title edits. Text that fits is stored on the loaded reminder and
 * counted as n/50. A 51st character brings back the stored title, with the cursor at its end. When
 * no reminder is loaded, over-long text is left as typed.
 */
package com.torvozo.p41_bloodpressure.ui.feature.remind.activity

internal fun TitleLengthCoroutine(it: CharSequence?, activity: ReminderEditActivity) = activity.binding.run {
    if (it.toString().length <= 50) {
        activity.viewModel.reminder.value?.run { title = it.toString() }
        tvTitleCount.text = "${it.toString().length}/50"
    } else {
        // Too long: restore the last accepted title
        activity.viewModel.reminder.value?.run {
            edtTitle.setText(title)
            edtTitle.setSelection(title.length)
        }
    }
}
