package app.pressure.ui;

import android.view.View;
import android.widget.PopupWindow;

import app.bloodpressure.TimeRanges;
import app.health.OrderBloodPressure;

import com.torvozo.p41_bloodpressure.ui.feature.bloodpressure.BloodPressureRecordActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Menu choice that filters records to the current week and closes the popup.
 */
public final class ThisWeekClickListener implements View.OnClickListener {

	public ThisWeekClickListener(PopupWindow popupWindow, BloodPressureRecordActivity activity, OrderBloodPressure order) {
		this.popupWindow = popupWindow;
		this.order = order;
		this.activity = activity;
	}
	
	public final PopupWindow popupWindow;
	public final OrderBloodPressure order;
	public final BloodPressureRecordActivity activity;

	@Override
	public final void onClick(View view) {
		PopupWindow popupWindow = this.popupWindow;
		OrderBloodPressure order = this.order;
		BloodPressureRecordActivity activity = this.activity;
		Intrinsics.checkNotNullParameter(popupWindow, "$popupWindow");
		Intrinsics.checkNotNullParameter(order, "$order");
		Intrinsics.checkNotNullParameter(activity, "this$0");
		popupWindow.dismiss();
		// orderBy 0 marks the current-week choice, while a custom date range uses 3. The shared
		// order object is changed in place and then passed to setOrder.
		order.startDate = ((Number) TimeRanges.getCurrentWeek().getFirst()).longValue();
		order.endDate = ((Number) TimeRanges.getCurrentWeek().getSecond())
.longValue();
		order.orderBy = 0;
		activity.getViewModel().setOrder(order);
	}
}
