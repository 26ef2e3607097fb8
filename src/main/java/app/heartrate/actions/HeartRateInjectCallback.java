/*
 * Listener registered by the base activity's constructor that injects the activity through its
 * component when the context becomes available.
 */
package app.heartrate.actions;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.torvozo.p41_bloodpressure.ui.feature.heartrate.HeartRateActivity;

// Injects the activity once, when its context becomes available
public final class HeartRateInjectCallback implements OnContextAvailableListener {
    public final HeartRateBaseActivity activity;

    public HeartRateInjectCallback(HeartRateBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        HeartRateBaseActivity activity = this.activity;
        // The flag is set before injecting, so repeat callbacks do nothing; the casts require the
        // component to implement HeartRateInjector and the activity to be a HeartRateActivity.
        if (!activity.injected) {
            activity.injected = true;
            ((HeartRateInjector) activity.generatedComponent()).inject((HeartRateActivity) activity);
        }
    }
}
