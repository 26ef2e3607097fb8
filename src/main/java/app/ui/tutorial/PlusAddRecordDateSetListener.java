/*
 * Writes a date picked in the dialog into the activity's shared calendar and pushes the resulting
 * timestamp to the view model. The hour, minute and seconds already in the calendar stay as they
 * were.
 */
package app.ui.tutorial;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.torvozo.p41_bloodpressure.ui.feature.bloodpressure.record.PlusAddRecordActivity;

import java.util.Calendar;

public final class PlusAddRecordDateSetListener implements DatePickerDialog.OnDateSetListener {
    public final PlusAddRecordActivity activity;

    public PlusAddRecordDateSetListener(PlusAddRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int day) {
        final PlusAddRecordActivity host = this.activity;

        host.calendar.set(Calendar.YEAR, year);
        // DatePickerDialog reports the month zero-based, as Calendar.MONTH expects, so it is
        // stored unchanged (0 is January).
        host.calendar.set(Calendar.MONTH, month);
        host.calendar.set(Calendar.DAY_OF_MONTH, day);
        host.getAddRecordViewModel().setTimestamp(host.calendar.getTimeInMillis());
    }
}
