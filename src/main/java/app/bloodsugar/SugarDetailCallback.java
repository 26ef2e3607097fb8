/*
 * Single-method callback that is handed a SugarDetailFragment through onSelected.
 */
package app.bloodsugar;

public interface SugarDetailCallback {
    void onSelected(SugarDetailFragment fragment);
}
