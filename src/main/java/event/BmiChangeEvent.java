package event;

/**
 * Observed by DetailAnalysisBmiActivity.onMessageEvent.
 */
public final class BmiChangeEvent {
}
