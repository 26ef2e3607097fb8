/*
 * Reads the fragment view model's selected record when the click happens, not when the listener is
 * built, and passes it to the listener.
 */
package click;

import android.view.View;

import app.bloodpressure.BloodWrapper;
import app.heartrate.detail.HeartRateChartFragment;
import kotlin.jvm.internal.Intrinsics;

/**
 * Click on the detail panel of HeartRateChartFragment: opens the selected record through the
 * host's HeartRateChartListener. target must be a HeartRateChartFragment.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ItemClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Any other target type makes this cast throw a ClassCastException.
        HeartRateChartFragment fragment = (HeartRateChartFragment) this.target;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        BloodWrapper record = fragment.getViewModel().selectedRecordLive.getValue();
        // With no record selected, or no listener attached, the click does nothing.
        if (record != null) {
            HeartRateChartFragment.HeartRateChartListener listener = fragment.listener;
            if (listener != null) {
                listener.onRecordSelected(record);
            }
        }
    }
}
