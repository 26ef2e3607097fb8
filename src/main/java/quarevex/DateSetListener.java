/*
 * Applies a date chosen in a picker dialog to the activity's shared calendar and keeps the
 * time-of-day fields already there. It then shows the date as MM-dd-yyyy in tvDate and passes the
 * combined timestamp to the view model.
 */
package quarevex;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;

import app.ui.binding.ActivityAddRecordBmiBinding;

import com.torvozo.p41_bloodpressure.ui.feature.bmi.quareVex.AddQuareVexActivity;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public final class DateSetListener implements DatePickerDialog.OnDateSetListener {
    public final AddQuareVexActivity activity;

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        // Fields 1, 2 and 5 are Calendar.YEAR, MONTH and DAY_OF_MONTH. The picker's month is
        // zero-based like Calendar.MONTH, so March arrives as 2 and is stored unchanged.
        activity.calendar.set(1, year);
        activity.calendar.set(2, month);
        activity.calendar.set(5, dayOfMonth);
        TextView tvDate = ((ActivityAddRecordBmiBinding) activity.getBinding()).tvDate;
        long timeInMillis = activity.calendar.getTimeInMillis();
        // Locale.ENGLISH keeps ASCII digits; for example, 5 March 2024 displays as 03-05-2024 in
        // the default time zone.
        DateFormat formatter = new SimpleDateFormat("MM-dd-yyyy", Locale.ENGLISH);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeInMillis);
        tvDate.setText(formatter.format(calendar.getTime()));
        // The view model receives the same instant that was just displayed.
        activity.getViewModel().setTime(activity.calendar.getTimeInMillis());
    }

    public DateSetListener(AddQuareVexActivity activity) {
        this.activity = activity;
    }
}
