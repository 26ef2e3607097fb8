/*
 * Hilt entry point that InjectableDialog casts its component to, so that a RangeInfoDialog can be
 * injected.
 */
package app.ui.base;

public interface DialogInjector {
    void injectDialog(RangeInfoDialog dialog);
}
