/*
 * Writes the hour and minute picked in a time picker dialog into the fragment's shared calendar,
 * then has the fragment redraw its date and time; the date part of the calendar is left unchanged.
 */
package app.heartrate.newrecord;

import kotlin.jvm.internal.Intrinsics;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

public final class TimePickerListener implements TimePickerDialog.OnTimeSetListener {
    public final NewHeartRateFragment fragment;

    public TimePickerListener(NewHeartRateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
        NewHeartRateFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // 11 = Calendar.HOUR_OF_DAY, since the dialog reports hours from 0 to 23.
        fragment.calendar.set(11, hourOfDay);
        // 12 is Calendar.MINUTE. Seconds and milliseconds are not touched and keep whatever values
        // the calendar already held.
        fragment.calendar.set(12, minute);
        fragment.updateDateTime();
    }
}
