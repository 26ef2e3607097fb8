package app.bmi.popup;

import ah.Intrinsics;

import android.view.View;
import android.widget.PopupWindow;

import app.ui.binding.BmiActivityBinding;
import app.bloodpressure.BmiUtils;
import app.health.OrderWeightBmi;

import com.heartmonitor.bloodpressuretracker.R;
import com.torvozo.p41_bloodpressure.ui.feature.bmi.detail.analysis.DetailAnalysisBmiActivity;

/**
 * Handles the "all time" choice in the date-range popup. It shows the label, closes the popup and
 * reloads BMI data over the range from BmiUtils.getDateRange().
 */
public final class AllTimeClickListener implements View.OnClickListener {

    public final DetailAnalysisBmiActivity activity;
    public final PopupWindow popupWindow;
    public final OrderWeightBmi order;

    public AllTimeClickListener(PopupWindow AllTimeView, DetailAnalysisBmiActivity DetailAnalysisBmiActivity, OrderWeightBmi orderWeight) {

        this.activity = DetailAnalysisBmiActivity;
        this.popupWindow = AllTimeView;
        this.order = orderWeight;
    }

    @Override
    public final void onClick(final View p0) {
        DetailAnalysisBmiActivity this$0 = this.activity;
        final PopupWindow popupWindow = this.popupWindow;

        OrderWeightBmi order = this.order;

        int NO_ID = DetailAnalysisBmiActivity.NO_ID;
        Intrinsics.e(this$0, "this$0");
        Intrinsics.e(popupWindow, "$popupWindow");
        Intrinsics.e(order, "$order");
        String allTime = this$0.getString((int) R.string.all_time);

        ((BmiActivityBinding) this$0.getBinding()).dateRangeText.setText(allTime);
        popupWindow.dismiss();
        order.startDate = ((Number) BmiUtils.getDateRange().first).longValue();
        order.endDate = ((Number) BmiUtils.getDateRange().second).longValue();
        // orderBy 2 marks the all-time range. The sibling callbacks use 0 for this week and 3 for
        // a custom range.
        order.orderBy = 2;
        // loadData is given the order directly, and the view model's order field is only set
        // afterwards.
        this$0.getViewModel().loadData(order);
        this$0.getViewModel().order = order;
    }
}
