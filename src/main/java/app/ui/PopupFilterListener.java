/*
 * Click handler for a date-filter popup. Type 0, built for BloodSugarPageFragment, closes the
 * popup and opens a date-range picker; the picked range reaches the fragment through
 * DateRangeHandler. Type 1, built for DetailAnalysisActivity, sets the label to the this_week
 * string, copies the activity's startRange into the order and applies it through the view model.
 */
package app.ui;

import android.view.View;
import android.widget.PopupWindow;

import androidx.fragment.app.FragmentManager;
import kotlin.jvm.internal.Intrinsics;

import com.heartmonitor.bloodpressuretracker.R;
import com.torvozo.p41_bloodpressure.ui.feature.bloodpressure.detail.analysis.DetailAnalysisActivity;

import app.bloodsugar.ui.BloodSugarPageFragment;
import app.datepicker.UiExtensionsKt;
import app.health.OrderBloodPressure;
import app.ui.binding.ActivityDetailAnalysisBinding;

public final class PopupFilterListener implements View.OnClickListener {
    public final int type;
    public final Object owner;
    public final PopupWindow popupWindow;
    public final OrderBloodPressure order;

    public PopupFilterListener(PopupWindow popupWindow, DetailAnalysisActivity owner, OrderBloodPressure order) {
        this.type = 1;
        this.owner = owner;
        this.popupWindow = popupWindow;
        this.order = order;
    }

    public PopupFilterListener(PopupWindow popupWindow, BloodSugarPageFragment owner, OrderBloodPressure order) {
        this.type = 0;
        this.popupWindow = popupWindow;
        this.owner = owner;
        this.order = order;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                PopupWindow $popupWindow = this.popupWindow;
                BaseFragment this$0 = (BaseFragment) this.owner;
                OrderBloodPressure $order = this.order;
                Intrinsics.checkNotNullParameter($popupWindow, "$popupWindow");
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter($order, "$order");
                $popupWindow.dismiss();
                // The picker is shown on the fragment's child fragment manager, not the
                // activity's.
                FragmentManager fragmentManager = this$0.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(fragmentManager, "childFragmentManager");
                // The order does not change until the user picks a range; DateRangeHandler then
                // sets both bounds and orderBy 3.
                UiExtensionsKt.showDateRangePicker(fragmentManager, new DateRangeHandler($order, this$0));
                return;
            }
            default: {
                DetailAnalysisActivity this$0 = (DetailAnalysisActivity) this.owner;
                PopupWindow $popupWindow = this.popupWindow;
                OrderBloodPressure $order = this.order;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter($popupWindow, "$popupWindow");
                Intrinsics.checkNotNullParameter($order, "$order");
                ((ActivityDetailAnalysisBinding) this$0.getBinding()).tvPick.setText(this$0.getString(R.string.this_week));
                $popupWindow.dismiss();
                // startRange must hold both bounds; checkNotNull throws NullPointerException if
                // either one is null.
                Object start = this$0.startRange.getFirst();
                Intrinsics.checkNotNull(start);
                $order.startDate = ((Number) start).longValue();
                Object end = this$0.startRange.getSecond();
                Intrinsics.checkNotNull(end);
                $order.endDate = ((Number) end).longValue();
                // orderBy is not touched here, so it keeps its previous value.
                this$0.getViewModel().applyOrder($order);
                return;
            }
        }
    }
}
