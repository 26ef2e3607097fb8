package app.bmi.popup;

import ah.Intrinsics;

import android.widget.PopupWindow;

import app.ui.binding.ActivityHeartRateBinding;
import app.ui.binding.BmiActivityBinding;
import app.ui.BaseActivity;

import com.torvozo.p41_bloodpressure.ui.feature.bmi.detail.analysis.DetailAnalysisBmiActivity;
import com.torvozo.p41_bloodpressure.ui.feature.heartrate.HeartRateActivity;

/**
 * One dismiss handler serves two screens. kind 0 casts the owner to DetailAnalysisBmiActivity; any
 * other value casts it to HeartRateActivity. A mismatched owner throws ClassCastException.
 */
public final class PopupDismissListener implements PopupWindow.OnDismissListener {
    public final int kind;
    public final BaseActivity owner;
    public PopupDismissListener(BaseActivity Owner, int kind) {
        this.kind = kind;
        this.owner = Owner;
    }

    @Override
    public final void onDismiss() {
        switch (kind) {
            case 0:
                DetailAnalysisBmiActivity this$0 = (DetailAnalysisBmiActivity) owner;
                int NO_ID = DetailAnalysisBmiActivity.NO_ID;
                Intrinsics.e(this$0, "this$0");
                ((BmiActivityBinding) this$0.getBinding()).dateRangeButton.setActivated(false);
                break;
            default:
                HeartRateActivity this$012 = (HeartRateActivity) owner;
                int NO_ID123 = HeartRateActivity.NO_ID;
                Intrinsics.e(this$012, "this$0");
                ((ActivityHeartRateBinding) this$012.getBinding()).filterButton.setActivated(false);
                break;
        }
    }
}
