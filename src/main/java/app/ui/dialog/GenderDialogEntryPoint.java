/*
 * Hilt entry point through which the gender dialog gets its injected fields.
 */
package app.ui.dialog;

public interface GenderDialogEntryPoint {
    void inject(InputGenderDialog inputGenderDialog);
}
