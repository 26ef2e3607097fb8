package app.ui;

import android.view.View;
import android.widget.PopupWindow;

import com.heartmonitor.bloodpressuretracker.R;
import com.torvozo.p41_bloodpressure.ui.feature.bloodpressure.detail.analysis.DetailAnalysisActivity;

import app.bloodpressure.ReadingStore;
import app.bloodpressure.TimeRanges;
import app.health.OrderBloodPressure;
import app.ui.binding.DetailAnalysisBinding;
import app.ui.binding.HeartRateItemBinding;
import heartlist.HeartRateAdapter;
import records.BloodWrapper;

/**
 * The type sets what first and second hold. For 0 and 1 they are the popup and the order (week
 * filter or all-time filter). For any other type they are the row data and its
 * HeartRateItemBinding.
 */
public final class PopupActionListener implements View.OnClickListener {
    public final int type;
    public final Object owner;
    public final Object first;
    public final Object second;

    /**
     * This constructor always builds the all-time filter for DetailAnalysisActivity.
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
                ah.j_2.e($popupWindow, "$popupWindow");
                ah.j_2.e($order, "$order");
                ah.j_2.e(this$0, "this$0");
                $popupWindow.dismiss();
                $order.startDate = ((Number) TimeRanges.getCurrentWeek().r).longValue();
                $order.endDate = ((Number) TimeRanges.getCurrentWeek().s).longValue();
                $order.orderBy = 1;
                this$0.onOrderSelected($order);
                return;
            }
            case 1: {
                DetailAnalysisActivity this$0 = (DetailAnalysisActivity) this.owner;
                PopupWindow $popupWindow = (PopupWindow) this.first;
                OrderBloodPressure $order = (OrderBloodPressure) this.second;
                ah.j_2.e(this$0, "this$0");
                ah.j_2.e($popupWindow, "$popupWindow");
                ah.j_2.e($order, "$order");
                ((DetailAnalysisBinding) this$0.getBinding()).timeRangeText.setText(this$0.getString(R.string.all_time));
                $popupWindow.dismiss();
                // All time means the span from ReadingStore.getDateSpan().
                $order.startDate = ((Number) ReadingStore.getDateSpan().r).longValue();
                $order.endDate = ((Number) ReadingStore.getDateSpan().s).longValue();
                this$0.getViewModel().applyOrder($order);
                return;
            }
            default: {
                Object data = this.first;
                HeartRateItemBinding $binding = (HeartRateItemBinding) this.second;
                HeartRateAdapter this$0 = (HeartRateAdapter) this.owner;
                ah.j_2.e(data, "$data");
                ah.j_2.e($binding, "$binding");
                ah.j_2.e(this$0, "this$0");
                ((BloodWrapper) data).checked = $binding.checkBox.isChecked();
                zg.l_2 listener = this$0.onDeleteClick;
                // With no listener set, only the checked flag changes.
                if (listener != null) {
                    listener.g(data);
                }
                return;
            }
        }
    }

    /**
     * Callers must pair the type with matching owner, first and second classes, or the casts in
     * onClick fail.
     */
    public PopupActionListener(Object first, Object second, Object owner, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.owner = owner;
    }
}
