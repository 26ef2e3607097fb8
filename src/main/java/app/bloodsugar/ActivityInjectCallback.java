package app.bloodsugar;

import com.torvozo.p41_bloodpressure.ui.feature.blood_sugar.BloodSugarActivity;

import app.core.OnContextReady;

/**
 * Performs member injection once the activity's context is ready.
 */
public final class ActivityInjectCallback implements OnContextReady {
    public final BaseHiltActivity activity;

    public ActivityInjectCallback(BaseHiltActivity baseHiltActivity) {
        this.activity = baseHiltActivity;
    }

    @Override
    public final void onContextReady() {
        BaseHiltActivity activity = this.activity;
        // The flag limits injection to a single run. The casts require the activity to be a
        // BloodSugarActivity and its component to be a BloodSugarActivityInjector.
        if (!activity.inject) {
            activity.inject = true;
            ((BloodSugarActivityInjector) activity.component()).inject((BloodSugarActivity) activity);
        }
    }
}
