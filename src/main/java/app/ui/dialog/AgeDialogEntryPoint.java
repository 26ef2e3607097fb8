/*
 * Hilt entry point through which the age dialog gets its injected fields.
 */
package app.ui.dialog;

public interface AgeDialogEntryPoint {
    void inject(InputAgeDialog inputAgeDialog);
}
