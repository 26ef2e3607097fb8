package app.analysis.chart;

import app.core.OnContextReady;

import com.torvozo.p41_bloodpressure.ui.feature.bloodpressure.detail.analysis.DetailAnalysisActivity;

// Injects the activity once, when its context becomes available
public final class DetailAnalysisInjectCallback implements OnContextReady {
    public final DetailAnalysisBaseActivity activity;

    public DetailAnalysisInjectCallback(DetailAnalysisBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextReady() {
        DetailAnalysisBaseActivity activity = this.activity;
        // The injected flag makes injection run at most once per activity, even if the
        // context-available callback fires again.
        if (!activity.injected) {
            activity.injected = true;
            ((DetailAnalysisInjector) activity.generatedComponent()).inject((DetailAnalysisActivity) activity);
        }
    }
}
