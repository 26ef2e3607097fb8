/*
 * Listener registered by the base activity's constructor that injects the activity through its
 * component when the context becomes available.
 */
package app.analysis.chart;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.torvozo.p41_bloodpressure.ui.feature.bloodpressure.detail.analysis.DetailAnalysisActivity;

// Injects the activity once, when its context becomes available
public final class DetailAnalysisInjectCallback implements OnContextAvailableListener {
    public final DetailAnalysisBaseActivity activity;

    public DetailAnalysisInjectCallback(DetailAnalysisBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        DetailAnalysisBaseActivity activity = this.activity;
        // The flag is set before injecting, so repeat callbacks do nothing; the casts require the
        // component to implement DetailAnalysisInjector and the activity to be a
        // DetailAnalysisActivity.
        if (!activity.injected) {
            activity.injected = true;
            ((DetailAnalysisInjector) activity.generatedComponent()).inject((DetailAnalysisActivity) activity);
        }
    }
}
