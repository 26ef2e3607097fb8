/*
 * Declares the reminder operations that the view models call: loading and saving reminders,
 * scheduling alarms, and checking dates.
 */
package app.remind.repository;

import com.torvozo.p41_bloodpressure.ui.feature.remind.model.Time;

import java.util.ArrayList;
import java.util.List;

import app.reminder.Reminder;
import app.reminder.ReminderDate;
import app.reminder.ReminderType;

/**
 * Reminders kept in the reminder table and their alarms; ReminderRepositoryImpl implements it.
 */
public interface RemindRepository {
    Reminder createReminder(ReminderType reminderType);

    List<Reminder> getAllReminders();

    Reminder getReminder(long id);

    long saveReminder(Reminder item);

    void deleteReminder(Reminder item);

    void schedule(long id);

    ArrayList<Time> getDefaultTimes();

    boolean isNotPast(ReminderDate reminderDate);

    /**
     * BaseReminderViewModel.updateDate refuses an end date when this returns false for the start
     * date and that end date.
     */
    boolean isNotAfter(ReminderDate firstDate, ReminderDate secondDate);

    long getNextAlarmTime(Reminder item);

    /**
     * prepareReminder puts the returned list in place of the reminder's times.
     */
    List<Time> mapTimesToMillis(ArrayList<Time> listTime);

    void updateAlarm(Reminder item);
}
