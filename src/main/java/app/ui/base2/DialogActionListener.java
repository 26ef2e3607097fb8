package app.ui.base2;

/**
 * Callback that takes the blood sugar info dialog as its only argument.
 */
public interface DialogActionListener {
    void onDialogAction(app.ui.base2.BloodSugarInfoDialog dialog);
}
