/*
 * Hilt entry point that the exercise fragment's component is cast to when it attaches.
 */
package app.heartrate.newrecord;

public interface ExerciseFragmentInjector {
    void inject(HeartRateExerciseFragment heartRateExerciseFragment);
}
