/*
 * Declares a single injection hook that receives a BloodSugarFragment instance.
 */
package app.bloodsugar.ui;

public interface FragmentInjector {
   void inject(BloodSugarFragment fragment);
}
