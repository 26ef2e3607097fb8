/*
 * Single-method callback interface whose handler receives a BloodSugarInfoDialog instance.
 */
package app.ui.base;

public interface DialogActionListener {
    void onDialogAction(app.ui.base.BloodSugarInfoDialog dialog);
}
