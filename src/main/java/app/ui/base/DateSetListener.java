/*
 * Takes the date picked in a DatePickerDialog, writes year, month and day into the
 * AddRecordFragment's calendar, and sends the resulting millisecond timestamp to the record view
 * model. Only those three fields are set, so any time of day already in the calendar is kept.
 */
package app.ui.base;

import kotlin.jvm.internal.Intrinsics;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.torvozo.p41_bloodpressure.ui.feature.bloodpressure.record.AddRecordViewModel;

public final class DateSetListener implements DatePickerDialog.OnDateSetListener {

    public final AddRecordFragment fragment;

    public DateSetListener(AddRecordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDateSet(DatePicker view, int year, int month, int day) {
        AddRecordFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // DatePickerDialog reports month as 0 to 11, and it is passed through unchanged.
        fragment.calendar.set(1, year);
        fragment.calendar.set(2, month);
        fragment.calendar.set(5, day);
        AddRecordViewModel viewModel = fragment.getRecordViewModel();
        // The timestamp is read only after all three fields are set, so the view model gets one
        // value that covers the whole date.
        long timeInMillis = fragment.calendar.getTimeInMillis();
        viewModel.setTimestamp(timeInMillis);
    }
}
