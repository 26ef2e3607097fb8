/*
 * Member-injection method for HomeFragment, called after casting the fragment's generated
 * component.
 */
package app.ui.nav;

public interface FragmentInjector {
  void inject(HomeFragment fragment);
}
