/*
 * Click handler for a date-order popup. On every click it dismisses the popup, writes a date range
 * and an orderBy value into the shared order, and hands the order to its owner. Type 0 expects a
 * BaseFragment owner and any other type expects a BloodPressureRecordActivity. The owner is cast
 * on click, so a wrong owner throws ClassCastException.
 */
package app.ui;

import android.view.View;
import android.widget.PopupWindow;

import app.bloodpressure.ReadingStore;
import app.bloodpressure.TimeRanges;
import app.health.OrderBloodPressure;

import com.torvozo.p41_bloodpressure.ui.feature.bloodpressure.BloodPressureRecordActivity;
import kotlin.jvm.internal.Intrinsics;

public final class PopupClickListener implements View.OnClickListener {
    public final int type;
    public final PopupWindow popupWindow;
    public final OrderBloodPressure order;
    public final Object owner;

    /**
     * type selects the branch in onClick and must match the runtime class of owner.
     */
    public PopupClickListener(PopupWindow popupWindow, OrderBloodPressure order, Object owner, int type) {
        this.type = type;
        this.popupWindow = popupWindow;
        this.order = order;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                PopupWindow $popupWindow = this.popupWindow;
                OrderBloodPressure $order = this.order;
                BaseFragment this$0 = (BaseFragment) this.owner;
                Intrinsics.checkNotNullParameter($popupWindow, "$popupWindow");
                Intrinsics.checkNotNullParameter($order, "$order");
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // The popup is dismissed before the order changes, so it closes even if the later
                // callback throws.
                $popupWindow.dismiss();
                // Type 0 spans ReadingStore.getDateSpan() (first as start, second as end) with orderBy 2,
                // and reports to the fragment.
                $order.startDate = ((Number) ReadingStore.getDateSpan().getFirst()).longValue();
                $order.endDate = ((Number) ReadingStore.getDateSpan().getSecond()).longValue();
                $order.orderBy = 2;
                // The fragment receives the same order object that this listener holds.
                this$0.onOrderSelected($order);
                return;
            }
            default: {
                PopupWindow $popupWindow = this.popupWindow;
                OrderBloodPressure $order = this.order;
                BloodPressureRecordActivity this$0 = (BloodPressureRecordActivity) this.owner;
                Intrinsics.checkNotNullParameter($popupWindow, "$popupWindow");
                Intrinsics.checkNotNullParameter($order, "$order");
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                $popupWindow.dismiss();
                // Other types use the current month with orderBy 1 and go to the activity's view
                // model instead.
                $order.startDate = ((Number) TimeRanges.getCurrentMonth().getFirst()).longValue();
                $order.endDate = ((Number) TimeRanges.getCurrentMonth().getSecond()).longValue();
                $order.orderBy = 1;
                // The mutated order goes to saveOrder on the view model; no fragment hook is
                // called in this branch.
                this$0.getViewModel().saveOrder($order);
                return;
            }
        }
    }
}
