/*
 * Shows a 12-hour time picker preset to the current time and passes the chosen time, with an AM
 * flag, to a listener. onAttach finds that listener in the host context, or else in the parent
 * fragment.
 */
package app.reminder.dialog

import android.app.Dialog
import android.app.TimePickerDialog
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.widget.TimePicker
import androidx.fragment.app.DialogFragment
import com.torvozo.p41_bloodpressure.ui.feature.remind.model.Time
import java.util.Calendar

class TimePickerFragment : DialogFragment(), TimePickerDialog.OnTimeSetListener {
    interface TimePickerListener {
        fun onTimeSelected(time: Time)
    }

    var listener: TimePickerListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is TimePickerListener) {
            listener = context
        } else {
            try {
                val parentContainer = this.parentFragment
                listener = parentContainer as TimePickerListener
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * The AM flag comes from setting today's calendar to the picked hour. For example, 9:30 gives
     * AM and so true, while 14:05 gives PM and so false. hourOfDay itself is passed on in 24-hour
     * form.
     */
    override fun onTimeSet(view: TimePicker, hourOfDay: Int, minute: Int) {
        val c = Calendar.getInstance()
        c.set(Calendar.HOUR_OF_DAY, hourOfDay)
        c.set(Calendar.MINUTE, minute)
        Log.d("log_date1", "hourOfDay: $hourOfDay, minute: $minute, isAM: ${c.get(Calendar.AM_PM) == Calendar.AM}")

        listener?.onTimeSelected(Time(
            System.currentTimeMillis(),
            hourOfDay,
            minute,
            c.get(Calendar.AM_PM) == Calendar.AM
        ))
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val calendar = Calendar.getInstance()
        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        val minute = calendar.get(Calendar.MINUTE)
        // The false argument selects the 12-hour clock view. The preset hour and minute come from
        // the device's current local time.
        return TimePickerDialog(context, this, hour, minute, false)
    }
}
