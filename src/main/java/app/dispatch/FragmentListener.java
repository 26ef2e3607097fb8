/*
 * Single-method callback that hands a HistoryFragment to whoever implements it.
 */
package app.dispatch;

public interface FragmentListener {
    void onFragmentReady(HistoryFragment fragment);
}
