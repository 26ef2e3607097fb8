@file:JvmName("ReminderImage")

package image

import app.reminder.Reminder
import com.heartmonitor.bloodpressuretracker.R

/**
 * The picture of a reminder: a drawable id for the three built-in image keys, otherwise the image
 * string itself, so a caller hands either to Glide. Moved here from CommonUtils, a file of ads-SDK
 * internals that stays out of the build.
 */
fun Reminder.getReminderImage(): Any = when (image) {
    "com.torvozo.p41_bloodpressure.ui.feature.remind.until.IMAGE_BLOOD_PRESSURE" -> R.drawable.bg_reminder_blood
    "com.torvozo.p41_bloodpressure.ui.feature.remind.until.IMAGE_MEDICINE" -> R.drawable.bg_reminder_medicine
    "com.torvozo.p41_bloodpressure.ui.feature.remind.until.IMAGE_CUSTOM" -> R.drawable.bg_reminder_custom
    else -> image
}
