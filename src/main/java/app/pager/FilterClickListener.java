/*
 * Handles clicks chosen by an action code, acting on two stored objects whose types depend on the
 * code. Code 0 opens a blood pressure row's menu, code 1 expands or collapses a blood sugar type
 * row, code 2 switches the heart rate chart to period 1, and any other code passes barcode data to
 * its adapter's click callback. For code 1 the view holder comes first and the adapter second, the
 * reverse of code 0.
 */
package app.pager;

import android.view.View;
import android.widget.PopupWindow;

import com.heartmonitor.bloodpressuretracker.R;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.ui.binding.FragmentHeartRateChartBinding;
import app.bloodsugar.WrapBloodSugarType;

import bloodsugar.BloodSugarAdapter;

import app.heartrate.detail.HeartRateChartFragment;

import app.ui.barcode.BarcodeAdapter;

import app.bloodpressure.BloodWrapper;
/* Click listener shared by several views; {@code type} selects the action. */
public final class FilterClickListener implements View.OnClickListener {
    public final int type;
    public final Object outer;
    public final Object holder;

    public FilterClickListener(int r1, Object obj, Object obj2) {
        this.type = r1;
        this.outer = obj;
        this.holder = obj2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                RecordAdapter recordAdapter = (RecordAdapter) this.outer;
                RecordAdapter.BloodPressureViewHolder bloodPressureViewHolder = (RecordAdapter.BloodPressureViewHolder) this.holder;
                Intrinsics.checkNotNullParameter(recordAdapter, "this$0");
                Intrinsics.checkNotNullParameter(bloodPressureViewHolder, "this$1");
                // The menu callback is optional; once a callback exists, an unset wrapBlood throws
                // rather than passing null.
                Function1 function1 = recordAdapter.onItemMenu;
                if (function1 != null) {
                    BloodWrapper wrapBlood = bloodPressureViewHolder.wrapBlood;
                    if (wrapBlood != null) {
                        function1.invoke(wrapBlood);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("wrapBlood");
                        throw null;
                    }
                }
                return;
            case 1:
                BloodSugarAdapter.ViewHolder viewHolder = (BloodSugarAdapter.ViewHolder) this.outer;
                BloodSugarAdapter bloodSugarAdapter = (BloodSugarAdapter) this.holder;
                int i = BloodSugarAdapter.ViewHolder.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(viewHolder, "this$0");
                Intrinsics.checkNotNullParameter(bloodSugarAdapter, "this$1");
                WrapBloodSugarType wrapBloodSugarType = viewHolder.wrapBloodSugarType;
                if (wrapBloodSugarType != null) {
                    // Flips the item's own expanded flag and redraws only its row, found by
                    // indexOf in the adapter items.
                    wrapBloodSugarType.expanded = !wrapBloodSugarType.expanded;
                    bloodSugarAdapter.notifyItemChanged(bloodSugarAdapter.items.indexOf(wrapBloodSugarType));
                    return;
                }
                // Reached only when the holder was never bound to a type item.
                Intrinsics.throwUninitializedPropertyAccessException("wrapBloodSugarType");
                throw null;
            case 2:
                HeartRateChartFragment heartRateChartFragment = (HeartRateChartFragment) this.outer;
                PopupWindow popupWindow = (PopupWindow) this.holder;
                Intrinsics.checkNotNullParameter(heartRateChartFragment, "this$0");
                Intrinsics.checkNotNullParameter(popupWindow, "$popupWindow");
                // Period and label change only when the chart is not already on period 1, so a
                // repeated choice leaves the view model untouched; the popup closes in both cases.
                if (heartRateChartFragment.getViewModel().periodType != 1) {
                    // Both range bounds are 0 here; period 1 is labelled this week on the next
                    // line.
                    heartRateChartFragment.getViewModel().setPeriod(1, 0L, 0L);
                    ((FragmentHeartRateChartBinding) heartRateChartFragment.getBinding()).timeRangeText.setText(heartRateChartFragment.getString(R.string.this_week));
                }
                popupWindow.dismiss();
                return;
            default:
                BarcodeAdapter barcodeAdapter = (BarcodeAdapter) this.outer;
                Object obj = this.holder;
                Intrinsics.checkNotNullParameter(barcodeAdapter, "this$0");
                // For this code, holder carries the clicked data item and must be non-null.
                Intrinsics.checkNotNullParameter(obj, "$data");
                ((Function1) barcodeAdapter.onItemClick).invoke(obj);
                return;
        }
    }
}
