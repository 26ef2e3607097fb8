/*
 * Clears the filter button's activated state each time the popup closes, whichever code path
 * dismisses it.
 */
package app.analysis.chart;

import android.widget.PopupWindow;

import app.ui.binding.ActivityDetailAnalysisBinding;

import com.torvozo.p41_bloodpressure.ui.feature.bloodpressure.detail.analysis.DetailAnalysisActivity;

// Popup-window dismissal: un-activates the filter button
public final class PopupDismissListener implements PopupWindow.OnDismissListener {
    public final DetailAnalysisActivity activity;

    public PopupDismissListener(DetailAnalysisActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss() {
        // Because it runs on every dismissal, the click handlers that call dismiss do not reset
        // the button themselves.
        DetailAnalysisActivity activity = this.activity;
        ((ActivityDetailAnalysisBinding) activity.getBinding()).filterButton.setActivated(false);
    }
}
