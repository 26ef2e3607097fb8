package app.heartrate.detail;

import android.widget.PopupWindow;

import app.ui.binding.FragmentHeartRateChartBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * Clears the time selector's activated state when the chart's time popup closes, however it was
 * closed.
 */
public final class PopupDismissListener implements PopupWindow.OnDismissListener {
    public final HeartRateChartFragment fragment;

    public PopupDismissListener(HeartRateChartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDismiss() {
        HeartRateChartFragment this$0 = this.fragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        ((FragmentHeartRateChartBinding) this$0.getBinding()).rlGroupTimePick.setActivated(false);
    }
}
