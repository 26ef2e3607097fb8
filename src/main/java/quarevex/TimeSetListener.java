/*
 * Applies a time chosen in a picker dialog to the activity's shared calendar and keeps the date
 * and any seconds already there. It then shows the time as HH:mm in tvTime and passes the combined
 * timestamp to the view model.
 */
package quarevex;

import android.app.TimePickerDialog;
import android.widget.TextView;
import android.widget.TimePicker;

import app.ui.binding.ActivityAddRecordBmiBinding;

import com.torvozo.p41_bloodpressure.ui.feature.bmi.quareVex.AddQuareVexActivity;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public final class TimeSetListener implements TimePickerDialog.OnTimeSetListener {
    public final AddQuareVexActivity activity;

    @Override
    public final void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        // The picker reports a 24-hour value
        activity.calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
        // 12 is Calendar.MINUTE; seconds and milliseconds stay as they were.
        activity.calendar.set(12, minute);
        TextView tvTime = ((ActivityAddRecordBmiBinding) activity.getBinding()).tvTime;
        long timeInMillis = activity.calendar.getTimeInMillis();
        // 24-hour pattern, so 2:05 in the afternoon displays as 14:05; Locale.ENGLISH keeps ASCII
        // digits.
        DateFormat formatter = new SimpleDateFormat("HH:mm", Locale.ENGLISH);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeInMillis);
        tvTime.setText(formatter.format(calendar.getTime()));
        // The view model receives the same instant that was just displayed.
        activity.getViewModel().setTime(activity.calendar.getTimeInMillis());
    }

    public TimeSetListener(AddQuareVexActivity activity) {
        this.activity = activity;
    }
}
