/*
 * One-method contract that receives the InputRecordFragment to act on.
 */
package app.ui.base;

public interface PickerChangeHandler {

    void onPickerValueChanged(InputRecordFragment fragment);
}
