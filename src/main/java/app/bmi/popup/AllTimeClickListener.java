/*
 * Handles a tap on the all-time choice of the BMI analysis time popup. It shows the all_time
 * string on the picker and closes the popup. It then sets the held OrderWeightBmi's start and end
 * dates to the first and second values of BmiUtils.getDateRange() and sets orderBy to 2. Finally
 * it passes the order to the activity view model's loadData and stores it on that view model.
 */
package app.bmi.popup;

import android.view.View;
import android.widget.PopupWindow;

import app.ui.binding.ActivityDetailAnalysisBmiBinding;
import app.bloodpressure.BmiUtils;
import app.health.OrderWeightBmi;

import com.heartmonitor.bloodpressuretracker.R;
import com.torvozo.p41_bloodpressure.ui.feature.bmi.detail.analysis.DetailAnalysisBmiActivity;
import kotlin.jvm.internal.Intrinsics;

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

        // Each check throws if its captured value is null, so no label, popup or order update
        // happens with a missing activity, popup or order.
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(popupWindow, "$popupWindow");
        Intrinsics.checkNotNullParameter(order, "$order");
        String allTime = this$0.getString((int) R.string.all_time);

        ((ActivityDetailAnalysisBmiBinding) this$0.getBinding()).tvPick.setText(allTime);
        popupWindow.dismiss();
        // Each bound comes from its own getDateRange() call, and each pair value is unboxed from
        // Number to a long.
        order.startDate = ((Number) BmiUtils.getDateRange().getFirst()).longValue();
        order.endDate = ((Number) BmiUtils.getDateRange().getSecond()).longValue();
        order.orderBy = 2;
        this$0.getViewModel().loadData(order);
        this$0.getViewModel().order = order;
    }
}
