/*
 * Hilt entry point that the new-record fragment's component is cast to on attach.
 */
package app.heartrate.newrecord;

public interface NewRecordInjector {
    void inject(NewHeartRateFragment newHeartRateFragment);
}
