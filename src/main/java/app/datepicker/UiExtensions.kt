/*
 * Small stateless extension helpers for the UI. They open a Material date-range picker that
 * reports local-day bounds, convert dp to pixels, show a dialog from an activity's lifecycle
 * scope, show a toast from a string resource and run a short vibration.
 */
package app.datepicker

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.util.TypedValue
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import app.ui.BaseActivity
import app.ui.BaseDialogFragment
import com.google.android.material.datepicker.MaterialDatePicker
import com.heartmonitor.bloodpressuretracker.R
import java.util.Calendar
import java.util.TimeZone
import kotlinx.coroutines.launch

fun FragmentManager.showDateRangePicker(onSelected: (startDate:Long, endDate:Long,label:String) -> Unit) {
    // The builder fills in the default open month, the range title and the calendar input mode.
    val dateRangePickerDialog = MaterialDatePicker.Builder.dateRangePicker()
        .setTheme(R.style.CustomThemeOverlay_MaterialCalendar_Fullscreen)
        .build()
    // The listener is added after show, but it still catches the later click on the positive
    // button.
    dateRangePickerDialog.show(this, dateRangePickerDialog.toString())

    // Report the selection from the start of its first day to the end of its last day
    dateRangePickerDialog.addOnPositiveButtonClickListener { result ->
        val utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        // The picker's selection is midnight UTC. Reading the year, month and day in UTC and
        // setting them on a local calendar keeps the chosen date. In UTC-5, a direct conversion
        // would turn 5 March into the evening of 4 March.
        utc.timeInMillis = result.first
        val calendar = Calendar.getInstance()
        calendar.set(utc.get(Calendar.YEAR), utc.get(Calendar.MONTH), utc.get(Calendar.DAY_OF_MONTH))
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)

        val startDate = calendar.timeInMillis

        // The same calendar is reused, and every field is overwritten, so nothing from the start
        // date carries over. Ending at 23:59:59.999 makes the last day inclusive.
        utc.timeInMillis = result.second
        calendar.set(utc.get(Calendar.YEAR), utc.get(Calendar.MONTH), utc.get(Calendar.DAY_OF_MONTH))
        calendar.set(Calendar.HOUR_OF_DAY, 23)
        calendar.set(Calendar.MINUTE, 59)
        calendar.set(Calendar.SECOND, 59)
        calendar.set(Calendar.MILLISECOND, 999)

        val endDate = calendar.timeInMillis
        // The label is the picker's header text for the chosen range.
        val label=dateRangePickerDialog.headerText
        onSelected(startDate, endDate,label)
    }
}

fun Context.dpToPx(dp: Float): Int {
    // The result is truncated, so 10dp at a density of 2.625 gives 26.25 and returns 26.
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dp,
        this.resources.displayMetrics
    ).toInt()
}


// Shows the dialog from this activity's lifecycle scope, tagged with its class name
fun <vB:ViewBinding> BaseActivity<vB>.launchCollect(dialog: BaseDialogFragment<*>){
    val scope= lifecycleScope
    // The coroutine is tied to the activity's lifecycle and is cancelled when the activity is
    // destroyed. Dialogs of the same class share the same tag.
    scope.launch {
        dialog.show(supportFragmentManager, dialog.javaClass.simpleName)
    }
}

  fun Context.showToast(@StringRes stringRes: Int) {
    val message= getString(stringRes)
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

 fun Context.vibrate() {
    // The vibration is 200 ms long. API 26 and later use a one-shot effect at the default
    // amplitude, and older versions use the duration-only call.
    val vibrator = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        vibrator.vibrate(VibrationEffect.createOneShot(200, VibrationEffect.DEFAULT_AMPLITUDE))
    } else {
        vibrator.vibrate(200)
    }
}
