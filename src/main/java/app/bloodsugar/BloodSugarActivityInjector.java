package app.bloodsugar;

import com.torvozo.p41_bloodpressure.ui.feature.blood_sugar.BloodSugarActivity;

/**
 * Implemented by the activity component; ActivityInjectCallback injects BloodSugarActivity
 * through it.
 */
public interface BloodSugarActivityInjector {
    void inject(BloodSugarActivity activity);
}
