/*
 * Member-injection entry point that the Hilt component exposes for EditRangeFragment instances.
 */
package app.bloodsugar.ui;

public interface ChildFragmentInjector {
    void inject(EditRangeFragment fragment);
}
