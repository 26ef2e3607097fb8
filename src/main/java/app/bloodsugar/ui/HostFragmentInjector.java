/*
 * Member-injection entry point that the Hilt component exposes for AddBloodSugarFragment
 * instances.
 */
package app.bloodsugar.ui;

public interface HostFragmentInjector {
    void inject(AddBloodSugarFragment fragment);
}
