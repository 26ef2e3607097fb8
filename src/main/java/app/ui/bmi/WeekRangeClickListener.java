/*
 * Handles a tap on the this-week option of a popup. It sets the view model's title to the
 * localized this_week string and closes the popup. It then copies the current week's bounds from
 * TimeRanges into the shared order, tags it with orderBy 0 and hands it to selectOrder.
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

public final class WeekRangeClickListener implements View.OnClickListener {
    public final WeightBmiActivity activity;
    public final PopupWindow popupWindow;
    public final OrderWeightBmi order;

    public WeekRangeClickListener(PopupWindow popupWindow, WeightBmiActivity activity, OrderWeightBmi order) {
        this.activity = activity;
        this.popupWindow = popupWindow;
        this.order = order;
    }

    @Override
    public void onClick(View v) {
        WeightBmiActivity this$0 = this.activity;
        PopupWindow popupWindow = this.popupWindow;
        OrderWeightBmi order = this.order;


        // These throw if the captured activity, popup or order is null, before any title or order
        // change happens.
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(popupWindow, "$popupWindow");
        Intrinsics.checkNotNullParameter(order, "$order");

        TrackViewBmiModel viewModel = this$0.getViewModel();
        String thisWeek = this$0.getString(R.string.this_week);
        Intrinsics.checkNotNullExpressionValue(thisWeek, "getString(R.string.this_week)");
        viewModel.getClass();
        // The title is set before the popup closes and before any order field changes.
        viewModel.titleLive.setValue(thisWeek);

        popupWindow.dismiss();

        // The week's first value becomes startDate and its second endDate; null fails the check,
        // and a non-Number value throws ClassCastException.
        Object obj = TimeRanges.getCurrentWeek().getFirst();
        Intrinsics.checkNotNull(obj);
        order.startDate = ((Number) obj).longValue();

        // getCurrentWeek is called a second time for the end bound, so each bound comes from its
        // own call.
        Object obj2 = TimeRanges.getCurrentWeek().getSecond();
        Intrinsics.checkNotNull(obj2);
        order.endDate = ((Number) obj2).longValue();

        // orderBy 0 marks a week range. The month listener uses 1 and a custom date range uses 3.
        order.orderBy = 0;

        // selectOrder gets the same order object, now holding the week's bounds.
        this$0.getViewModel().selectOrder(order);
    }
}
