/*
 * The constructor builds the two default reminders into reminders, blood pressure first and
 * medicine second. Each reminder comes from create, which sets both the start and the end date to
 * today. It also gives the reminder its time list and every weekday from RepeatTimeProvider.
 */
package app.remind.provider;

import android.content.Context;

import com.heartmonitor.bloodpressuretracker.R;
import com.torvozo.p41_bloodpressure.ui.feature.remind.model.Time;

import java.util.ArrayList;
import java.util.Calendar;

import app.remind.data.RepeatTimeProvider;
import app.reminder.Reminder;
import app.reminder.ReminderDate;
import app.reminder.ReminderType;

/**
 * The reminders written on first launch (SessionControllerImpl.stop): one to measure blood
 * pressure at 08:00 and 20:00 and one to take medicine at 08:00, every day, with no end date.
 * They are stored switched off, because nothing schedules an alarm for them until the user turns
 * one on.
 */
public final class ReminderProvider {
    public final Context context;
    /**
     * Filled only in the constructor. Callers read it and do not trigger any rebuilding.
     */
    public final ArrayList<Reminder> reminders;

    public ReminderProvider(Context context) {
        this.context = context;
        this.reminders = new ArrayList<>();
        // Each reminder gets its own time list, so changing one reminder's times never affects the
        // other's.
        ArrayList<Time> pressureTimes = new ArrayList<>();
        pressureTimes.add(new Time(1L, 8, 0, true));
        pressureTimes.add(new Time(2L, 20, 0, false));
        reminders.add(create(ReminderType.BLOOD_PRESSURE, R.string.blood_pressure, R.string.blood_pressure_title,
                R.string.blood_pressure_description, "com.torvozo.p41_bloodpressure.ui.feature.remind.until.IMAGE_BLOOD_PRESSURE", pressureTimes));
        ArrayList<Time> medicineTimes = new ArrayList<>();
        medicineTimes.add(new Time(1L, 8, 0, true));
        reminders.add(create(ReminderType.MEDICINE, R.string.medicine, R.string.time_to_take_your_medicines,
                R.string.don_t_forget_to_take_your_medication, "com.torvozo.p41_bloodpressure.ui.feature.remind.until.IMAGE_MEDICINE", medicineTimes));
    }

    private Reminder create(ReminderType type, int name, int title, int description, String image, ArrayList<Time> times) {
        // One Calendar read is used, so the start and end dates carry the same instant and the
        // same day, month and year.
        Calendar today = Calendar.getInstance();
        // The month is Calendar's zero-based MONTH, so January is stored as 0.
        ReminderDate startDate = new ReminderDate(today.getTimeInMillis(), today.get(Calendar.DAY_OF_MONTH), today.get(Calendar.MONTH), today.get(Calendar.YEAR));
        ReminderDate endDate = new ReminderDate(today.getTimeInMillis(), today.get(Calendar.DAY_OF_MONTH), today.get(Calendar.MONTH), today.get(Calendar.YEAR));
        // The name, title and description are turned into strings here, in the context's locale at
        // that moment.
        return new Reminder(0L, context.getString(name), type, image, context.getString(title), context.getString(description),
                times, new RepeatTimeProvider(context).getList(), startDate, endDate, true, false);
    }
}
