/*
 * Callback for a custom date range in BMI analysis. Given start and end as longs and a label, it
 * shows the label on the picker and stores both bounds and orderBy 3 in the held order. It then
 * passes the order to the activity view model's loadData and saves it there.
 */
package app.bmi.popup;

import app.ui.binding.ActivityDetailAnalysisBmiBinding;
import app.health.OrderWeightBmi;

import com.torvozo.p41_bloodpressure.ui.feature.bmi.detail.analysis.DetailAnalysisBmiActivity;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class DateRangeCallback extends Lambda<Unit> implements Function3<Long, Long, String, Unit> {
    public final DetailAnalysisBmiActivity activity;
    public final OrderWeightBmi order;

    public DateRangeCallback(DetailAnalysisBmiActivity activity, OrderWeightBmi order) {
        // The arity 3 passed to Lambda matches the three parameters of invoke.
        super(3);
        this.activity = activity;
        this.order = order;
    }

    @Override
    public final Unit invoke(Long p0, Long p1, String p2) {
        long fromDate = ((Number) p0).longValue();
        long toDate = ((Number) p1).longValue();
        String date = (String) p2;
        Intrinsics.checkNotNullParameter(date, "date");
        ((ActivityDetailAnalysisBmiBinding) activity.getBinding()).tvPick.setText(date);
        order.startDate = fromDate;
        order.endDate = toDate;
        order.orderBy = 3;
        activity.getViewModel().loadData(order);
        activity.getViewModel().order = order;
        return Unit.INSTANCE;
    }
}
