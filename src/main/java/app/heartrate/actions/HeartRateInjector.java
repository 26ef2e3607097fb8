/*
 * Entry point the activity component is cast to before injecting a HeartRateActivity.
 */
package app.heartrate.actions;

import com.torvozo.p41_bloodpressure.ui.feature.heartrate.HeartRateActivity;

public interface HeartRateInjector {
    void inject(HeartRateActivity activity);
}
