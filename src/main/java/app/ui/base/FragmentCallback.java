/*
 * Callback contract that hands an AddRecordFragment to its implementer through onRecordBound.
 */
package app.ui.base;

public interface FragmentCallback {
    void onRecordBound(AddRecordFragment fragment);
}
