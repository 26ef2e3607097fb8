package events;

/**
 * Tells ReminderDetailActivity that its reminder changed.
 */
public final class UpdateEvent extends ReminderEvent {
}
