package events;

/**
 * Base of the events ReminderDetailActivity observes: FinishEvent and UpdateEvent.
 */
public abstract class ReminderEvent {
}
