/*
 * Applies a 150-character limit to description edits. Text that fits is stored on the loaded
 * reminder and shown as a count such as 42/150. A 151st character brings back the stored
 * description, with the cursor at its end.
 */
package com.torvozo.p41_bloodpressure.ui.feature.remind.activity

internal fun NoteLengthCoroutine(it: CharSequence?, activity: ReminderEditActivity) =
    activity.binding.run {
        if (it.toString().length <= 150) {
            activity.viewModel.reminder.value?.run { description = it.toString() }
            tvDesCount.text = "${it.toString().length}/150"
        } else {
            // Too long: restore the last accepted description
            activity.viewModel.reminder.value?.run {
                edtDes.setText(description)
                edtDes.setSelection(description.length)
            }
        }
    }
