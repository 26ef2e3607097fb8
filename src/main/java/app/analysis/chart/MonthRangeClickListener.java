/*
 * Applies the activity's precomputed current-month range to a shared blood pressure order and
 * reloads the data when that option is clicked.
 */
package app.analysis.chart;

import android.view.View;
import android.widget.PopupWindow;

import app.health.OrderBloodPressure;
import app.ui.binding.ActivityDetailAnalysisBinding;

import com.heartmonitor.bloodpressuretracker.R;
import com.torvozo.p41_bloodpressure.ui.feature.bloodpressure.detail.analysis.DetailAnalysisActivity;

// Click on "this month" in the DetailAnalysis period popup: labels the range,
// closes the popup and reloads the data for the current month's range
public final class MonthRangeClickListener implements View.OnClickListener {
    public final DetailAnalysisActivity activity;
    public final PopupWindow popupWindow;
    public final OrderBloodPressure order;

    public MonthRangeClickListener(PopupWindow popupWindow, DetailAnalysisActivity activity, OrderBloodPressure order) {
        this.activity = activity;
        this.popupWindow = popupWindow;
        this.order = order;
    }

    @Override
    public final void onClick(View view) {
        DetailAnalysisActivity activity = this.activity;
        PopupWindow popupWindow = this.popupWindow;
        OrderBloodPressure order = this.order;
        ((ActivityDetailAnalysisBinding) activity.getBinding()).rangeLabel.setText(activity.getString(R.string.this_month));
        popupWindow.dismiss();
        // The range comes from the activity's thisMonthRange pair and is not computed here; the
        // order is changed in place, so anything else holding the same order sees the new dates.
        // Both dates must be set before loadData reads the order.
        order.startDate = ((Number) activity.thisMonthRange.getFirst()).longValue();
        order.endDate = ((Number) activity.thisMonthRange.getSecond()).longValue();
        activity.getViewModel().loadData(order);
    }
}
