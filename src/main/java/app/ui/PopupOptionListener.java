/*
 * Click handler for a date-order popup with two actions, chosen by constructor. For
 * BloodSugarPageFragment (type 0) it applies the current week with orderBy 0 and calls
 * onOrderSelected. For BloodPressureRecordActivity (type 1) it opens a date-range picker on the
 * activity's fragment manager. Both branches dismiss the popup first.
 */
package app.ui;

import android.view.View;
import android.widget.PopupWindow;

import androidx.fragment.app.FragmentManager;
import kotlin.jvm.internal.Intrinsics;

import app.bloodpressure.TimeRanges;
import app.bloodsugar.ui.BloodSugarPageFragment;
import app.datepicker.UiExtensionsKt;
import app.health.OrderBloodPressure;
import app.pressure.ui.DateRangeSelectedCallback;

import com.torvozo.p41_bloodpressure.ui.feature.bloodpressure.BloodPressureRecordActivity;

public final class PopupOptionListener implements View.OnClickListener {
    public final int type;
    public final PopupWindow popupWindow;
    public final Object owner;
    public final OrderBloodPressure order;

    /**
     * Fixes type 1, so onClick casts owner to BloodPressureRecordActivity.
     */
    public PopupOptionListener(PopupWindow popupWindow, BloodPressureRecordActivity owner, OrderBloodPressure order) {
        this.type = 1;
        this.popupWindow = popupWindow;
        this.owner = owner;
        this.order = order;
    }

    /**
     * Fixes type 0, so onClick casts owner to BaseFragment.
     */
    public PopupOptionListener(PopupWindow popupWindow, BloodSugarPageFragment owner, OrderBloodPressure order) {
        this.type = 0;
        this.popupWindow = popupWindow;
        this.order = order;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        switch (this.type) {
            case 0: {
                PopupWindow $popupWindow = this.popupWindow;
                OrderBloodPressure $order = this.order;
                BaseFragment this$0 = (BaseFragment) this.owner;
                Intrinsics.checkNotNullParameter($popupWindow, "$popupWindow");
                Intrinsics.checkNotNullParameter($order, "$order");
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                $popupWindow.dismiss();
                // Type 0 (this week) applies the current week with orderBy 0.
                $order.startDate = ((Number) TimeRanges.getCurrentWeek().getFirst()).longValue();
                $order.endDate = ((Number) TimeRanges.getCurrentWeek().getSecond()).longValue();
                $order.orderBy = 0;
                this$0.onOrderSelected($order);
                return;
            }
            default: {
                PopupWindow $popupWindow = this.popupWindow;
                BloodPressureRecordActivity this$0 = (BloodPressureRecordActivity) this.owner;
                OrderBloodPressure $order = this.order;
                Intrinsics.checkNotNullParameter($popupWindow, "$popupWindow");
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter($order, "$order");
                $popupWindow.dismiss();
                FragmentManager fragmentManager = this$0.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
                // The order is not changed here; DateRangeSelectedCallback receives the order and
                // the activity, and acts on the picked range.
                UiExtensionsKt.showDateRangePicker(fragmentManager, new DateRangeSelectedCallback($order, this$0));
                return;
            }
        }
    }
}
