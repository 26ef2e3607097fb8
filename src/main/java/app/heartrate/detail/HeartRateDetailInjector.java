/*
 * Declares the injection entry point that the fragment component offers HeartRateDetailFragment.
 */
package app.heartrate.detail;

public interface HeartRateDetailInjector {
    void inject(HeartRateDetailFragment heartRateDetailFragment);
}
