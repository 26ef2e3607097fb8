package events;

/**
 * Posted by NewHeartRateFragment when age or gender changed; observed by HeartRateRestingFragment.
 */
public final class RestingAgeGenderEvent {
}
