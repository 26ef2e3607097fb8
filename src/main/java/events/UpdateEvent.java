package events;

/**
 * Tells ReminderDetailActivity that its reminder changed; carries the reminder's new title.
 */
public final class UpdateEvent extends ReminderEvent {
    public final String title;

    public UpdateEvent(String title) {
        this.title = title;
    }
}
