package events;

/**
 * Observed by BmiTrackerFragment.onMessageEvent, which reloads its data.
 */
public final class MessageEvent {
}
