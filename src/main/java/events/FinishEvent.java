package events;

/**
 * Makes ReminderDetailActivity finish.
 */
public final class FinishEvent extends ReminderEvent {
}
