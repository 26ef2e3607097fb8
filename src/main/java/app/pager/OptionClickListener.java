/*
 * Handles clicks chosen by an action code. Code 0 selects a blood pressure row and redraws it,
 * code 1 sends a blood sugar type row to its adapter's edit callback, and any other code switches
 * the heart rate chart to period 3, labelled all time. The constructor keeps the code and two
 * objects cast per code; here the adapter or fragment always comes first.
 */
package app.pager;

import android.view.View;
import android.widget.PopupWindow;

import com.heartmonitor.bloodpressuretracker.R;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.ui.binding.FragmentHeartRateChartBinding;
import app.bloodpressure.BloodWrapper;
import app.health.ListItem;

import app.bloodsugar.WrapBloodSugarType;

import bloodsugar.BloodSugarAdapter;

import app.heartrate.detail.HeartRateChartFragment;

/* Click listener shared by several views; {@code type} selects the action. */
public final class OptionClickListener implements View.OnClickListener {
    public final int type;
    public final Object outer;
    /**
     * Second object: a view holder for codes 0 and 1, and the popup window for any other code.
     */
    public final Object popup;

    public OptionClickListener(int r1, Object obj, Object obj2) {
        this.type = r1;
        this.outer = obj;
        this.popup = obj2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                RecordAdapter recordAdapter = (RecordAdapter) this.outer;
                RecordAdapter.BloodPressureViewHolder bloodPressureViewHolder = (RecordAdapter.BloodPressureViewHolder) this.popup;
                Intrinsics.checkNotNullParameter(recordAdapter, "this$0");
                Intrinsics.checkNotNullParameter(bloodPressureViewHolder, "this$1");
                // The selection callback is optional, but the row is redrawn either way.
                Function1 onItemSelect = recordAdapter.onItemSelect;
                if (onItemSelect != null) {
                    BloodWrapper wrapBlood = bloodPressureViewHolder.wrapBlood;
                    if (wrapBlood != null) {
                        onItemSelect.invoke(wrapBlood);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("wrapBlood");
                        throw null;
                    }
                }
                ArrayList<ListItem> items = recordAdapter.items;
                BloodWrapper selectedBlood = bloodPressureViewHolder.wrapBlood;
                if (selectedBlood == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("wrapBlood");
                    throw null;
                }
                // Redraws the selected row by its index in items; an item missing from the list
                // gives -1.
                recordAdapter.notifyItemChanged(items.indexOf(selectedBlood));
                return;
            case 1:
                BloodSugarAdapter bloodSugarAdapter = (BloodSugarAdapter) this.outer;
                BloodSugarAdapter.ViewHolder viewHolder = (BloodSugarAdapter.ViewHolder) this.popup;
                int i = BloodSugarAdapter.ViewHolder.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(bloodSugarAdapter, "this$0");
                Intrinsics.checkNotNullParameter(viewHolder, "this$1");
                // Uses the adapter's edit callback, not its item click callback; with none set,
                // nothing happens.
                Function1 onTypeSelect = bloodSugarAdapter.onEditClickListener;
                if (onTypeSelect != null) {
                    WrapBloodSugarType wrapBloodSugarType = viewHolder.wrapBloodSugarType;
                    if (wrapBloodSugarType != null) {
                        onTypeSelect.invoke(wrapBloodSugarType);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("wrapBloodSugarType");
                        throw null;
                    }
                }
                return;
            default:
                HeartRateChartFragment heartRateChartFragment = (HeartRateChartFragment) this.outer;
                PopupWindow popupWindow = (PopupWindow) this.popup;
                Intrinsics.checkNotNullParameter(heartRateChartFragment, "this$0");
                Intrinsics.checkNotNullParameter(popupWindow, "$popupWindow");
                // Only a change of period touches the view model and the label; the popup closes
                // regardless.
                if (heartRateChartFragment.getViewModel().periodType != 3) {
                    // Period 3 with both range bounds 0, shown as all time.
                    heartRateChartFragment.getViewModel().setPeriod(3, 0L, 0L);
                    ((FragmentHeartRateChartBinding) heartRateChartFragment.getBinding()).timeRangeText.setText(heartRateChartFragment.getString(R.string.all_time));
                }
                popupWindow.dismiss();
                return;
        }
    }
}
