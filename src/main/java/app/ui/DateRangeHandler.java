package app.ui;

import app.health.OrderBloodPressure;

/**
 * Takes the picker's start and end millis and a date string. Only the range is used, with orderBy
 * 3; the string is just checked for null.
 */
public final class DateRangeHandler extends ah.k_2<rg.j_2> implements zg.q_2<Long, Long, String, rg.j_2> {
    public final OrderBloodPressure order;
    public final BaseFragment<v1.a_2> fragment;

    public DateRangeHandler(OrderBloodPressure orderBloodPressure, BaseFragment<v1.a_2> baseFragment) {
        super(3);
        this.order = orderBloodPressure;
        this.fragment = baseFragment;
    }

    @Override
    public final void f(Object obj, Object obj2, Object obj3) {
        long startDateMillis = ((Number) obj).longValue();
        long endDateMillis = ((Number) obj2).longValue();
        String date = (String) obj3;
        ah.j_2.e(date, "date");
        OrderBloodPressure $order = this.order;
        // Mutates the shared order instance that the popup handed over.
        $order.startDate = startDateMillis;
        $order.endDate = endDateMillis;
        $order.orderBy = 3;
        this.fragment.onOrderSelected($order);
    }
}
