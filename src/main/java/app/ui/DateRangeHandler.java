/*
 * Callback for the date-range picker. It writes the chosen start and end millis into the shared
 * order, sets orderBy to 3, and passes the order to the fragment's onOrderSelected.
 */
package app.ui;

import app.health.OrderBloodPressure;
import androidx.viewbinding.ViewBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DateRangeHandler extends Lambda<Unit> implements Function3<Long, Long, String, Unit> {
    public final OrderBloodPressure order;
    public final BaseFragment<ViewBinding> fragment;

    public DateRangeHandler(OrderBloodPressure orderBloodPressure, BaseFragment<ViewBinding> baseFragment) {
        super(3);
        this.order = orderBloodPressure;
        this.fragment = baseFragment;
    }

    @Override
    public final Unit invoke(Long obj, Long obj2, String obj3) {
        long startDateMillis = ((Number) obj).longValue();
        long endDateMillis = ((Number) obj2).longValue();
        String date = (String) obj3;
        // The date string must be non-null, but it is not used otherwise.
        Intrinsics.checkNotNullParameter(date, "date");
        OrderBloodPressure $order = this.order;
        // Mutates the order object given to the constructor rather than a copy of it.
        $order.startDate = startDateMillis;
        $order.endDate = endDateMillis;
        $order.orderBy = 3;
        this.fragment.onOrderSelected($order);
        return Unit.INSTANCE;
    }
}
