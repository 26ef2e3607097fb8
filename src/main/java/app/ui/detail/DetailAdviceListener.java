/*
 * Injection method the generated component exposes for a DetailAdviceActivity.
 */
package app.ui.detail;

import com.torvozo.p41_bloodpressure.ui.feature.bloodpressure.detail.history.DetailAdviceActivity;

public interface DetailAdviceListener {
    void inject(DetailAdviceActivity detailAdviceActivity);
}
