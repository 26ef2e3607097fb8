/*
 * Handles a tap on the this-month option of a popup. It sets the view model's title to the
 * localized this_month string and closes the popup. It then fills the shared order with the
 * current month's bounds from TimeRanges, tags it with orderBy 1 and passes it to selectOrder.
 */
package app.ui.bmi;

import android.view.View;
import app.bloodpressure.TimeRanges;
import android.widget.PopupWindow;

import com.heartmonitor.bloodpressuretracker.R;
import com.torvozo.p41_bloodpressure.ui.feature.bmi.WeightBmiActivity;
import com.torvozo.p41_bloodpressure.ui.feature.bmi.trackBmi.viewmodel.TrackViewBmiModel;

import app.health.OrderWeightBmi;
import kotlin.jvm.internal.Intrinsics;

public final class MonthRangeClickListener implements View.OnClickListener {
    public final WeightBmiActivity activity;
    public final PopupWindow popupWindow;
    public final OrderWeightBmi order;

    public MonthRangeClickListener(PopupWindow popupWindow, WeightBmiActivity activity, OrderWeightBmi order) {
        this.activity = activity;
        this.popupWindow = popupWindow;
        this.order = order;
    }

    @Override
    public void onClick(View v) {
        WeightBmiActivity this$0 = this.activity;
        PopupWindow popupWindow = this.popupWindow;
        OrderWeightBmi order  = this.order;


        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(popupWindow, "$popupWindow");
        Intrinsics.checkNotNullParameter(order, "$order");

        TrackViewBmiModel viewModel = this$0.getViewModel();
        String thisMonth = this$0.getString(R.string.this_month);
        Intrinsics.checkNotNullExpressionValue(thisMonth, "getString(R.string.this_month)");
        viewModel.getClass();
        viewModel.titleLive.setValue(thisMonth);

        popupWindow.dismiss();

        // Each bound comes from its own getCurrentMonth call and is cast to Number. A non-Number
        // throws ClassCastException, and a null one fails on longValue, because no null check
        // comes first here.
        Object obj = TimeRanges.getCurrentMonth().getFirst();
        order.startDate = ((Number) obj).longValue();

        Object obj2 = TimeRanges.getCurrentMonth().getSecond();
        order.endDate = ((Number) obj2).longValue();

        // orderBy 1 marks a month range. The week listener uses 0 and a custom date range uses 3.
        order.orderBy = 1;

        // selectOrder gets the same order object, now holding the month's bounds.
        this$0.getViewModel().selectOrder(order);
    }
}
