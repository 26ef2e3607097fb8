/*
 * Single callback that receives a SortDialog instance.
 */
package app.heartrate.dialog;

public interface SortDialogAttachListener {
    void onDialogAttached(SortDialog dialog);
}
