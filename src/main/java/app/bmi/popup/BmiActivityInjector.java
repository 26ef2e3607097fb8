/*
 * Injection entry point that InjectionCallback casts the activity component to.
 */
package app.bmi.popup;

import com.torvozo.p41_bloodpressure.ui.feature.bmi.detail.analysis.DetailAnalysisBmiActivity;

public interface BmiActivityInjector {
    void inject(DetailAnalysisBmiActivity activity);
}
