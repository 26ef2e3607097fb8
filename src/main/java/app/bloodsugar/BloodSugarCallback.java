/*
 * Single-method callback that is handed a BloodSugarActivity through onSelected.
 */
package app.bloodsugar;

import com.torvozo.p41_bloodpressure.ui.feature.blood_sugar.BloodSugarActivity;

public interface BloodSugarCallback {
    void onSelected(BloodSugarActivity activity);
}
