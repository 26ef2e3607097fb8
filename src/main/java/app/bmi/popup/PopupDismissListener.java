/*
 * Resets the time-picker row when a time-range popup closes, for either of two screens. The kind
 * field decides whether the owner is treated as the BMI analysis activity or the heart rate
 * activity. In both cases rlGroupTimePick is set back to not activated.
 */
package app.bmi.popup;

import android.widget.PopupWindow;

import app.ui.binding.ActivityHeartRateBinding;
import app.ui.binding.ActivityDetailAnalysisBmiBinding;
import app.ui.BaseActivity;

import com.torvozo.p41_bloodpressure.ui.feature.bmi.detail.analysis.DetailAnalysisBmiActivity;
import com.torvozo.p41_bloodpressure.ui.feature.heartrate.HeartRateActivity;
import kotlin.jvm.internal.Intrinsics;

public final class PopupDismissListener implements PopupWindow.OnDismissListener {
    public final int kind;
    public final BaseActivity owner;
    public PopupDismissListener(BaseActivity Owner, int kind) {
        this.kind = kind;
        this.owner = Owner;
    }

    @Override
    public final void onDismiss() {
        // Kind 0 means the BMI analysis activity and any other value means the heart rate
        // activity; an owner of the other type throws ClassCastException at the cast.
        switch (kind) {
            case 0:
                DetailAnalysisBmiActivity this$0 = (DetailAnalysisBmiActivity) owner;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                ((ActivityDetailAnalysisBmiBinding) this$0.getBinding()).rlGroupTimePick.setActivated(false);
                break;
            default:
                HeartRateActivity this$012 = (HeartRateActivity) owner;
                Intrinsics.checkNotNullParameter(this$012, "this$0");
                ((ActivityHeartRateBinding) this$012.getBinding()).rlGroupTimePick.setActivated(false);
                break;
        }
    }
}
