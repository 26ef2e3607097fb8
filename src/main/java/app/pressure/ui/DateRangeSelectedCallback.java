/*
 * Runs when a date range is picked. It writes the start and end times into the shared order
 * object, sets orderBy to 3, and passes that same object to the view model's setOrder. The date
 * text is null-checked but otherwise unused.
 */
package app.pressure.ui;

import kotlin.jvm.functions.Function3;
import app.health.OrderBloodPressure;

import com.torvozo.p41_bloodpressure.ui.feature.bloodpressure.BloodPressureRecordActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class DateRangeSelectedCallback extends Lambda<Unit> implements Function3<Long, Long, String, Unit> {

	public DateRangeSelectedCallback(OrderBloodPressure order, BloodPressureRecordActivity activity) {
		super(3);
		this.order = order;
		this.activity = activity;
	}

	public final OrderBloodPressure order;
	public final BloodPressureRecordActivity activity;

	@Override
	public final Unit invoke(Long o, Long o1, String o2) {
		long longValue = ((Number) o).longValue();
		long longValue1 = ((Number) o1).longValue();
		String date = (String) o2;
		Intrinsics.checkNotNullParameter(date, "date");
		OrderBloodPressure order = this.order;
		order.startDate = longValue;
		order.endDate = longValue1;
		// Value 3 marks a custom range, while the current-week choice uses 0.
		order.orderBy = 3;
		BloodPressureRecordActivity activity = this.activity;
		activity.getViewModel().setOrder(this.order);
		return Unit.INSTANCE;
	}

}
