/*
 * Writes a time picked in the dialog into the activity's shared calendar and pushes the combined
 * timestamp in milliseconds to the view model. The calendar keeps whatever date it already holds,
 * such as one set by PlusAddRecordDateSetListener.
 */
package app.ui.tutorial;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import com.torvozo.p41_bloodpressure.ui.feature.bloodpressure.record.PlusAddRecordActivity;

import java.util.Calendar;

public final class PlusAddRecordTimeSetListener implements TimePickerDialog.OnTimeSetListener {
    public final PlusAddRecordActivity activity;

    public PlusAddRecordTimeSetListener(PlusAddRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTimeSet(TimePicker timePicker, int hour, int minute) {
        final PlusAddRecordActivity host = this.activity;

        // the picker reports the hour in 24-hour form
        host.calendar.set(Calendar.HOUR_OF_DAY, hour);
        host.calendar.set(Calendar.MINUTE, minute);
        // Seconds and milliseconds are not reset here, so whatever the calendar held for them
        // carries into the timestamp.
        host.getAddRecordViewModel().setTimestamp(host.calendar.getTimeInMillis());

    }
}
