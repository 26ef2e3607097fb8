/*
 * Entry point the activity component is cast to before injecting a DetailAnalysisActivity.
 */
package app.analysis.chart;

import com.torvozo.p41_bloodpressure.ui.feature.bloodpressure.detail.analysis.DetailAnalysisActivity;

public interface DetailAnalysisInjector {
    void inject(DetailAnalysisActivity activity);
}
