/*
 * Copies the date chosen in a date picker dialog into the fragment's shared calendar, then has the
 * fragment redraw its date and time, so the time of day already in the calendar is kept.
 */
package app.heartrate.newrecord;

import kotlin.jvm.internal.Intrinsics;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

public final class DatePickerListener implements DatePickerDialog.OnDateSetListener {
    public final NewHeartRateFragment fragment;

    public DatePickerListener(NewHeartRateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        NewHeartRateFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Fields 1, 2 and 5 are Calendar.YEAR, MONTH and DAY_OF_MONTH; the dialog gives the month
        // zero-based, as Calendar counts it, so the value is stored as it comes.
        fragment.calendar.set(1, year);
        fragment.calendar.set(2, month);
        fragment.calendar.set(5, dayOfMonth);
        fragment.updateDateTime();
    }
}
