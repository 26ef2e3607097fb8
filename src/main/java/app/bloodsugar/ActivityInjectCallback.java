/*
 * Performs the member injection for BaseHiltActivity once its context becomes available, and the
 * activity's inject flag stops it from running a second time.
 */
package app.bloodsugar;

import com.torvozo.p41_bloodpressure.ui.feature.blood_sugar.BloodSugarActivity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ActivityInjectCallback implements OnContextAvailableListener {
    public final BaseHiltActivity activity;

    public ActivityInjectCallback(BaseHiltActivity baseHiltActivity) {
        this.activity = baseHiltActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        BaseHiltActivity activity = this.activity;
        // The flag is set before the injection call, so a repeated context callback does nothing.
        // The casts require the activity to be a BloodSugarActivity and its component to implement
        // BloodSugarActivityInjector.
        if (!activity.inject) {
            activity.inject = true;
            ((BloodSugarActivityInjector) activity.generatedComponent()).inject((BloodSugarActivity) activity);
        }
    }
}
