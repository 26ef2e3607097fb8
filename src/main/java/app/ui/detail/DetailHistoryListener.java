/*
 * Injection method the generated component exposes for a DetailHistoryActivity.
 */
package app.ui.detail;

import com.torvozo.p41_bloodpressure.ui.feature.bloodpressure.detail.history.DetailHistoryActivity;

public interface DetailHistoryListener {
    void inject(DetailHistoryActivity detailHistoryActivity);
}
