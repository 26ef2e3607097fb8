package events;

/**
 * Posted by AlarmReceiver when a reminder rings; carries the reminder's id.
 */
public final class ReminderIdEvent {
    public final long reminderId;

    public ReminderIdEvent(long reminderId) {
        this.reminderId = reminderId;
    }
}
