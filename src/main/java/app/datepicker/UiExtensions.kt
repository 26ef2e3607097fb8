package app.datepicker

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.util.TypedValue
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import app.common.LifecycleScopes
import app.ui.BaseActivity
import app.ui.BaseDialogFragment
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.datepicker.Month
import com.google.android.material.datepicker.RangeDateSelector
import com.google.android.material.datepicker.UtcDates
import com.heartmonitor.bloodpressuretracker.R
import java.util.Calendar
import o0.c_2

/**
 * Shows a full-screen range picker and reports the chosen days as local start-of-day and
 * end-of-day millis, plus the picker's own text for that selection.
 */
fun FragmentManager.showDateRangePicker(onSelected: (startDate:Long, endDate:Long,label:String) -> Unit) {
    val dateSelector = RangeDateSelector()
    val calendarConstraints = CalendarConstraints.Builder().a()
    // When u is unset, fill it: use the month of the first selected day if it lies within r..s,
    // otherwise the current month, falling back to r when that is also outside r..s.
    if (calendarConstraints.u == null) {
        val date =
            if (dateSelector.s().isEmpty()) {
                null
            } else {
                Month.g(dateSelector.s().iterator().next())
            }
        val constrainedDate =
            if (date != null && date >= calendarConstraints.r && date <= calendarConstraints.s) {
                date
            } else {
                val baseDate = Month(UtcDates.f())
                if (baseDate < calendarConstraints.r || baseDate > calendarConstraints.s) {
                    calendarConstraints.r
                } else {
                    baseDate
                }
            }
        calendarConstraints.u = constrainedDate
    }
    val dateRangePickerDialog = MaterialDatePicker<c_2<Long, Long>>()
    val args = Bundle()
    args.putInt(
        "OVERRIDE_THEME_RES_ID", R.style.CustomThemeOverlay_MaterialCalendar_Fullscreen
    )
    args.putParcelable("DATE_SELECTOR_KEY", dateSelector)
    args.putParcelable("CALENDAR_CONSTRAINTS_KEY", calendarConstraints)
    args.putInt("TITLE_TEXT_RES_ID_KEY", R.string.mtrl_picker_range_header_title)
    args.putCharSequence("TITLE_TEXT_KEY", null)
    args.putInt("INPUT_MODE_KEY", 0)
    args.putInt("POSITIVE_BUTTON_TEXT_RES_ID_KEY", 0)
    args.putCharSequence("POSITIVE_BUTTON_TEXT_KEY", null)
    args.putInt("NEGATIVE_BUTTON_TEXT_RES_ID_KEY", 0)
    args.putCharSequence("NEGATIVE_BUTTON_TEXT_KEY", null)
    // Every key is written explicitly, with 0 or null where no custom value applies, so the dialog
    // reads none of them as missing.
    dateRangePickerDialog.p0(args)
    dateRangePickerDialog.u0(this, dateRangePickerDialog.toString())

    // Report the selection from the start of its first day to the end of its last day
    dateRangePickerDialog.D0.add { result ->
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = result.a
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)

        val startDate = calendar.timeInMillis

        // A single-day selection gives endDate - startDate = 86,399,999 ms on a day without a
        // clock shift.
        calendar.timeInMillis = result.b
        calendar.set(Calendar.HOUR_OF_DAY, 23)
        calendar.set(Calendar.MINUTE, 59)
        calendar.set(Calendar.SECOND, 59)
        calendar.set(Calendar.MILLISECOND, 999)

        val endDate = calendar.timeInMillis
        // Read after the selection is made, so the label matches the range being reported.
        val label=dateRangePickerDialog.v0().e(dateRangePickerDialog.y())
        onSelected(startDate, endDate,label)
    }
}

fun Context.dpToPx(dp: Float): Int {
    // toInt truncates, so 3dp at density 1.5 gives 4.5 and returns 4.
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dp,
        this.resources.displayMetrics
    ).toInt()
}


// Runs collectState for the dialog in this activity's lifecycle scope
fun <T:Any,d:Any,vB:ViewBinding> BaseActivity<vB>.launchCollect(dialog: BaseDialogFragment<T,d>){
    val scope= LifecycleScopes.scopeOf(this)
    scope.launch {
        collectState(dialog,this@launchCollect)
    }
}

  fun Context.showToast(@StringRes stringRes: Int) {
    val message= getString(stringRes)
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

 fun Context.vibrate() {
    val vibrator = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    // The VibrationEffect API needs API 26, and older devices take the plain millisecond overload;
    // both paths buzz for 200 ms.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        vibrator.vibrate(VibrationEffect.createOneShot(200, VibrationEffect.DEFAULT_AMPLITUDE))
    } else {
        vibrator.vibrate(200)
    }
}
