package app.reminder;

/**
 * ListenerAdapter.a() calls scheduleReminder with value 1 for every entry.
 */
public interface ReminderScheduler {
    void scheduleReminder(x4.r reminder, int value);

    void setReminderState(x4.r reminder, int value, boolean flag);
}
