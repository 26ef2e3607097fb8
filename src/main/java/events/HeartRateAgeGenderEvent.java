package events;

/**
 * Posted by NewHeartRateFragment when age or gender changed; observed by HeartRateExerciseFragment.
 */
public final class HeartRateAgeGenderEvent {
}
