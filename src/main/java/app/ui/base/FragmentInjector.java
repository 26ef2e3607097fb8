/*
 * Hilt entry point that InjectableEditRangeDialog casts its component to, so that an
 * EditRangeDialog can be injected.
 */
package app.ui.base;

public interface FragmentInjector {
    void injectFragment(EditRangeDialog fragment);
}
