package app.ui.base2;

/**
 * Implemented by the fragment component; InjectableFragment injects BloodSugarInfoDialog through
 * it.
 */
public interface BloodSugarInfoDialogInjector {
    void onDialogAction(BloodSugarInfoDialog dialog);
}
