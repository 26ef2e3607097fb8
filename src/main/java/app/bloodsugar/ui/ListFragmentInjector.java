/*
 * Member-injection entry point that the Hilt component exposes for SugarHistoryFragment instances.
 */
package app.bloodsugar.ui;

public interface ListFragmentInjector {
    void inject(SugarHistoryFragment fragment);
}
