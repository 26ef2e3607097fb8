/*
 * Injection contract: a component implementing it fills a HeartRateHistoryFragment's dependencies.
 */
package app.ui.heartratehistory;

public interface HeartRateHistoryFragmentInjector {
    void inject(HeartRateHistoryFragment fragment);
}
