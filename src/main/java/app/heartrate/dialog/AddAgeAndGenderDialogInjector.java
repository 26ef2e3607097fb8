package app.heartrate.dialog;

/**
 * Implemented by the fragment component; HiltDialogFragment injects AddAgeAndGenderDialog through
 * it.
 */
public interface AddAgeAndGenderDialogInjector {
    void injectAddAgeAndGenderDialog(AddAgeAndGenderDialog dialog);
}
