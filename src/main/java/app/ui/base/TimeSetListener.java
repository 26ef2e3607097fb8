/*
 * Takes the time picked in a TimePickerDialog, writes hour and minute into the AddRecordFragment's
 * calendar, and sends the resulting millisecond timestamp to the record view model. The date
 * fields are not touched, so the date and time pickers can be used in either order.
 */
package app.ui.base;

import kotlin.jvm.internal.Intrinsics;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import com.torvozo.p41_bloodpressure.ui.feature.bloodpressure.record.AddRecordViewModel;

public final class TimeSetListener implements TimePickerDialog.OnTimeSetListener {

    public final AddRecordFragment fragment;

    public TimeSetListener(AddRecordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onTimeSet(TimePicker view, int hour, int minute) {
        AddRecordFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The picker reports the hour of day (0-23)
        fragment.calendar.set(11, hour);
        // Seconds and milliseconds are not reset, so whatever values the calendar already held for
        // them stay in the timestamp.
        fragment.calendar.set(12, minute);
        AddRecordViewModel viewModel = fragment.getRecordViewModel();
        long timeInMillis = fragment.calendar.getTimeInMillis();
        viewModel.setTimestamp(timeInMillis);
    }
}
