package events;

/**
 * Observed by HomeFragment.onCheckBmiEvent.
 */
public final class BmiCheckEvent {
}
