/*
 * Single-method callback that hands a BloodSugarDetailFragment to its implementer.
 */
package app.bloodsugar.ui;

public interface ResultCallback {
    void onResult(BloodSugarDetailFragment bloodSugarDetailFragment);
}
