/*
 * Popup dismiss listener for three screens chosen by type: the filter dialog, the heart-rate
 * activity and the heart-rate chart fragment. Each case clears the activated state of a control on
 * its owner.
 */
package app.filter;

import android.widget.PopupWindow;

import com.torvozo.p41_bloodpressure.ui.feature.heartrate.HeartRateActivity;

import app.heartrate.detail.HeartRateChartFragment;
import app.ui.binding.ActivityHeartRateBinding;
import app.ui.binding.FragmentHeartRateChartBinding;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LifecycleOwnerKt;

public final class PopupDismissListener implements PopupWindow.OnDismissListener {
    public final int type;
    public final Object owner;

    @Override
    public final void onDismiss() {
        switch (type) {
            case 0: {
                FilterDialogFragment this$0 = (FilterDialogFragment) owner;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Does not touch the view directly. It launches PopDateResetCoroutine with
                // launchWhenStarted, so the time button is reset only once the dialog's lifecycle
                // is at least STARTED.
                LifecycleOwnerKt.getLifecycleScope(this$0).launchWhenStarted(new PopDateResetCoroutine(this$0, null));
                return;
            }
            case 1: {
                HeartRateActivity this$02 = (HeartRateActivity) owner;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                ((ActivityHeartRateBinding) this$02.getBinding()).rlGroupModePick.setActivated(false);
                return;
            }
            // Any type other than 0 or 1 treats owner as a HeartRateChartFragment.
            default: {
                HeartRateChartFragment this$03 = (HeartRateChartFragment) owner;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                ((FragmentHeartRateChartBinding) this$03.getBinding()).rlGroupTimePickMode.setActivated(false);
                return;
            }
        }
    }

    public PopupDismissListener(int i, Object obj) {
        this.type = i;
        this.owner = obj;
    }
}
