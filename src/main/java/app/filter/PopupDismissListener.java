package app.filter;

import ah.j_2;

import android.widget.PopupWindow;

import com.torvozo.p41_bloodpressure.ui.feature.heartrate.HeartRateActivity;

import app.heartrate.detail.HeartRateChartFragment;
import app.ui.binding.ActivityHeartRateBinding;
import app.ui.binding.HeartRateChartBinding;

/**
 * Runs when a popup closes and clears the activated state of a trigger button; type picks which
 * owner class is expected.
 */
public final class PopupDismissListener implements PopupWindow.OnDismissListener {
    public final int type;
    public final Object owner;

    @Override
    public final void onDismiss() {
        switch (type) {
            case 0: {
                FilterDialogFragment this$0 = (FilterDialogFragment) owner;
                j_2.e(this$0, "this$0");
                // Type 0 resets the time button through PopDateResetCoroutine rather than
                // directly.
                f.b_2.c(this$0).d(new PopDateResetCoroutine(this$0, null));
                return;
            }
            case 1: {
                HeartRateActivity this$02 = (HeartRateActivity) owner;
                j_2.e(this$02, "this$0");
                ((ActivityHeartRateBinding) this$02.getBinding()).typeButton.setActivated(false);
                return;
            }
            default: {
                HeartRateChartFragment this$03 = (HeartRateChartFragment) owner;
                j_2.e(this$03, "this$0");
                ((HeartRateChartBinding) this$03.getBinding()).statusButton.setActivated(false);
                return;
            }
        }
    }

    public PopupDismissListener(int i, Object obj) {
        this.type = i;
        this.owner = obj;
    }
}
