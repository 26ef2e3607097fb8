/*
 * Takes a chosen range as start, end and a display label. It shows the label as the view model's
 * title, writes the range into the shared order with orderBy 3, and asks the view model to select
 * that order.
 */
package app.ui.bmi;

import com.torvozo.p41_bloodpressure.ui.feature.bmi.WeightBmiActivity;
import com.torvozo.p41_bloodpressure.ui.feature.bmi.trackBmi.viewmodel.TrackViewBmiModel;

import app.health.OrderWeightBmi;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DateRangeSelectedLambda extends Lambda<Unit> implements Function3<Long, Long, String, Unit> {
    public final WeightBmiActivity activity;
    public final OrderWeightBmi order;

    public DateRangeSelectedLambda(WeightBmiActivity activity, OrderWeightBmi order) {
        super(3);
        this.activity = activity;
        this.order = order;
    }

    @Override
    public Unit invoke(Long p1, Long p2, String p3) {
        // Unboxing p1 or p2 throws NullPointerException if either is null. Only the label gets an
        // explicit null check.
        long startDate = p1;
        long endDate = p2;
        String date = p3;

        Intrinsics.checkNotNullParameter(date, "date");

        WeightBmiActivity this$0 = this.activity;
        OrderWeightBmi order = this.order;


        TrackViewBmiModel viewModel = this$0.getViewModel();
        viewModel.getClass();

        viewModel.titleLive.setValue(date);

        order.startDate = startDate;
        order.endDate = endDate;
        order.orderBy = 3;

        // selectOrder runs only after all three fields are set, so it sees the new range and
        // orderBy.
        this.activity.getViewModel().selectOrder(this.order);

        return Unit.INSTANCE;
    }
}
