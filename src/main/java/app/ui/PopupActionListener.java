/*
 * Click handler that performs one of three unrelated actions, chosen by type. Type 0 applies the
 * current month to a fragment's order. Type 1 applies the all-time span for
 * DetailAnalysisActivity. Any other type copies a checkbox state into a heart-rate row. owner,
 * first and second are cast according to type, so a mismatch throws ClassCastException on click.
 */
package app.ui;

import android.view.View;
import android.widget.PopupWindow;

import com.heartmonitor.bloodpressuretracker.R;
import com.torvozo.p41_bloodpressure.ui.feature.bloodpressure.detail.analysis.DetailAnalysisActivity;

import app.bloodpressure.ReadingStore;
import app.bloodpressure.TimeRanges;
import app.health.OrderBloodPressure;
import app.ui.binding.ActivityDetailAnalysisBinding;
import app.ui.binding.ItemHeartRateBinding;
import heartlist.HeartRateAdapter;
import app.bloodpressure.BloodWrapper;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * The type sets what first and second hold. For 0 and 1 they are the popup and the order (month
 * filter or all-time filter). For any other type they are the row data and its
 * HeartRateItemBinding.
 */
public final class PopupActionListener implements View.OnClickListener {
    public final int type;
    public final Object owner;
    public final Object first;
    public final Object second;

    /**
     * Always builds a type 1 listener, for the all-time filter.
     */
    public PopupActionListener(PopupWindow popupWindow, DetailAnalysisActivity detailAnalysisActivity, OrderBloodPressure orderBloodPressure) {
        this.type = 1;
        this.owner = detailAnalysisActivity;
        this.first = popupWindow;
        this.second = orderBloodPressure;
    }

    @Override
    public final void onClick(View v) {
        switch (this.type) {
            case 0: {
                PopupWindow $popupWindow = (PopupWindow) this.first;
                OrderBloodPressure $order = (OrderBloodPressure) this.second;
                BaseFragment this$0 = (BaseFragment) this.owner;
                Intrinsics.checkNotNullParameter($popupWindow, "$popupWindow");
                Intrinsics.checkNotNullParameter($order, "$order");
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                $popupWindow.dismiss();
                // getCurrentMonth is called twice, once for each bound.
                $order.startDate = ((Number) TimeRanges.getCurrentMonth().getFirst()).longValue();
                $order.endDate = ((Number) TimeRanges.getCurrentMonth().getSecond()).longValue();
                $order.orderBy = 1;
                this$0.onOrderSelected($order);
                return;
            }
            case 1: {
                DetailAnalysisActivity this$0 = (DetailAnalysisActivity) this.owner;
                PopupWindow $popupWindow = (PopupWindow) this.first;
                OrderBloodPressure $order = (OrderBloodPressure) this.second;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter($popupWindow, "$popupWindow");
                Intrinsics.checkNotNullParameter($order, "$order");
                ((ActivityDetailAnalysisBinding) this$0.getBinding()).tvPick.setText(this$0.getString(R.string.all_time));
                $popupWindow.dismiss();
                // The span comes from ReadingStore.getDateSpan. orderBy is left unchanged here,
                // whereas type 0 sets it to 1.
                $order.startDate = ((Number) ReadingStore.getDateSpan().getFirst()).longValue();
                $order.endDate = ((Number) ReadingStore.getDateSpan().getSecond()).longValue();
                // Applied through the activity's view model rather than through an onOrderSelected
                // hook.
                this$0.getViewModel().applyOrder($order);
                return;
            }
            default: {
                Object data = this.first;
                ItemHeartRateBinding $binding = (ItemHeartRateBinding) this.second;
                HeartRateAdapter this$0 = (HeartRateAdapter) this.owner;
                Intrinsics.checkNotNullParameter(data, "$data");
                Intrinsics.checkNotNullParameter($binding, "$binding");
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                ((BloodWrapper) data).selected = $binding.btnCheck.isChecked();
                Function1 listener = this$0.onItemSelected;
                if (listener != null) {
                    listener.invoke(data);
                }
                return;
            }
        }
    }

    /**
     * The argument order differs from the other constructor: first, second, owner, then type.
     */
    public PopupActionListener(Object first, Object second, Object owner, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.owner = owner;
    }
}
