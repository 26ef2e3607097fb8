package app.analysis.chart;

import kotlin.jvm.functions.Function3;
import app.health.OrderBloodPressure;
import app.ui.binding.ActivityDetailAnalysisBinding;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import com.torvozo.p41_bloodpressure.ui.feature.bloodpressure.detail.analysis.DetailAnalysisActivity;

// Callback from the date range picker:
//   shows the picked date text in the range label, stores the range in the
//   order and reloads the data for it
public final class DateRangeCallback extends Lambda<Unit> implements Function3<Long, Long, String, Unit> {
    public final DetailAnalysisActivity activity;
    public final OrderBloodPressure order;

    public DateRangeCallback(DetailAnalysisActivity activity, OrderBloodPressure order) {
        // The 3 given to the base is the lambda's arity, matching the three picker arguments.
        super(3);
        this.activity = activity;
        this.order = order;
    }

    @Override
    public final Unit invoke(Long p1, Long p2, String p3) {
        // Arguments arrive as Objects: start and end are unboxed from Number and the third is the
        // label text; any other type throws ClassCastException.
        long start = ((Number) p1).longValue();
        long end = ((Number) p2).longValue();
        String date = (String) p3;
        ((ActivityDetailAnalysisBinding) this.activity.getBinding()).rangeLabel.setText(date);
        OrderBloodPressure order = this.order;
        order.startDate = start;
        order.endDate = end;
        this.activity.getViewModel().loadData(this.order);
        return Unit.INSTANCE;
    }
}
