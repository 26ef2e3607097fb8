/*
 * Hilt entry point that the resting fragment's component is cast to on attach.
 */
package app.heartrate.newrecord;

public interface RestingFragmentInjector {
    void inject(HeartRateRestingFragment heartRateRestingFragment);
}
