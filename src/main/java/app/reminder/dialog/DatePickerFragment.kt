/*
 * Shows a date picker opened at a date given in the fragment arguments and hands the chosen date
 * to a listener. The Factory stores the date under "arg_date". onCreateDialog reads it back and
 * opens the dialog on it, using the typed getParcelable on API 33 and above and a cast below that.
 * onAttach prefers the host context as the listener and falls back to the parent fragment.
 */
package app.reminder.dialog

import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.widget.DatePicker
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import app.reminder.ReminderDate
import java.util.Calendar

class DatePickerFragment : DialogFragment(), DatePickerDialog.OnDateSetListener {

    interface DatePickerListener {
        fun onDateSelected(date: ReminderDate)
    }

    object Factory {
        /**
         * Creating the fragment through newInstance matters, because onCreateDialog throws a
         * NullPointerException when the argument is absent.
         */
        @JvmStatic
        fun newInstance(date: ReminderDate) = DatePickerFragment().apply {
            arguments = bundleOf("arg_date" to date)
        }
    }

    var listener: DatePickerListener? = null

    lateinit var date: ReminderDate

    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (context is DatePickerListener) {
            listener = context
        } else {
            try {
                val parentContainer = this.parentFragment
                listener = parentContainer as DatePickerListener
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * The month is passed on exactly as the picker reports it, which is zero-based (January is 0).
     * This is the same form onCreateDialog feeds back through date.month. The current time in
     * milliseconds is passed as the first value.
     */
    override fun onDateSet(view: DatePicker, year: Int, month: Int, dayOfMonth: Int) {
        listener?.onDateSelected(
            ReminderDate(
            System.currentTimeMillis(),
            dayOfMonth,
            month,
            year
        ))
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bundle = arguments
        val argDate = if (bundle != null) {
            if (Build.VERSION.SDK_INT >= 33) {
                bundle.getParcelable("arg_date", ReminderDate::class.java)
            } else {
                bundle.getParcelable<Parcelable>("arg_date") as? ReminderDate
            }
        } else {
            null
        }
        // date is only assigned here, so reading it before the dialog is created fails as an
        // uninitialized lateinit.
        date = argDate!!

        val c = Calendar.getInstance()

        // Create a new instance of DatePickerDialog and return it.
        return DatePickerDialog(requireContext(), this,
            date.year,
            date.month,
            date.day)
    }

    companion object {
        const val INITIAL_VALUE = 0

    }
}
