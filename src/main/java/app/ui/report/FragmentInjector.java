/*
 * Declares the callback that fills a HeartRateFragment's dependencies from the component.
 */
package app.ui.report;

public interface FragmentInjector {

	void inject(HeartRateFragment fragment);

}
