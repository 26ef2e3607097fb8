/*
 * Callback that hands a SortDialogFragment to whoever implements it.
 */
package app.ui.base;

public interface SortDialogCallback {
    void onSortDialog(SortDialogFragment sortDialogFragment);
}
