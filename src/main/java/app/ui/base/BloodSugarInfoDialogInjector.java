package app.ui.base;

/**
 * Implemented by the fragment component; InjectableFragment injects BloodSugarInfoDialog through
 * it.
 */
public interface BloodSugarInfoDialogInjector {
    void onDialogAction(BloodSugarInfoDialog dialog);
}
