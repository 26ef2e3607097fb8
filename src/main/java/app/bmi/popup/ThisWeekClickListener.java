/*
 * Handles a tap on the this-week choice of the BMI analysis time popup. It shows the this_week
 * string on the picker and closes the popup. It copies the activity's timeRangeStart pair into the
 * order's start and end dates and sets orderBy to 0. The order is then passed to the view model's
 * loadData and stored on that view model.
 */
package app.bmi.popup;

import android.view.View;
import android.widget.PopupWindow;

import app.ui.binding.ActivityDetailAnalysisBmiBinding;
import app.health.OrderWeightBmi;

import com.heartmonitor.bloodpressuretracker.R;
import com.torvozo.p41_bloodpressure.ui.feature.bmi.detail.analysis.DetailAnalysisBmiActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ThisWeekClickListener implements View.OnClickListener {

    public final DetailAnalysisBmiActivity activity;
    public final PopupWindow popupWindow;
    public final OrderWeightBmi order;

    public ThisWeekClickListener(PopupWindow popupWindow, DetailAnalysisBmiActivity DetailAnalysisBmiActivity, OrderWeightBmi orderWeight) {
        this.activity = DetailAnalysisBmiActivity;
        this.popupWindow = popupWindow;
        this.order = orderWeight;
    }

    @Override
    public final void onClick(final View p0) {
        DetailAnalysisBmiActivity this$0 = this.activity;
        final PopupWindow popupWindow = this.popupWindow;
        OrderWeightBmi order = this.order;

        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(popupWindow, "$popupWindow");
        Intrinsics.checkNotNullParameter(order, "$order");
        String thisWeek = this$0.getString((int) R.string.this_week);
        ((ActivityDetailAnalysisBmiBinding) this$0.getBinding()).tvPick.setText(thisWeek);
        popupWindow.dismiss();
        // Unlike the all-time listener, the bounds come from the activity's timeRangeStart.
        // checkNotNull throws if either half of the pair is null, before it is unboxed to a long.
        Object o = this$0.timeRangeStart.getFirst();
        Intrinsics.checkNotNull(o);
        order.startDate = ((Number) o).longValue();
        Object o1 = this$0.timeRangeStart.getSecond();
        Intrinsics.checkNotNull(o1);
        order.endDate = ((Number) o1).longValue();
        order.orderBy = 0;
        this$0.getViewModel().loadData(order);
        this$0.getViewModel().order = order;
    }
}
