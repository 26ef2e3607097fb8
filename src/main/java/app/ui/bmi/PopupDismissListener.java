/*
 * When the filter popup is dismissed, turns the activated state of the activity binding's
 * filterView back off.
 */
package app.ui.bmi;

import android.widget.PopupWindow;

import com.torvozo.p41_bloodpressure.ui.feature.bmi.WeightBmiActivity;

import app.ui.BaseActivity;
import app.ui.binding.ActivityWeightBmiBinding;
import kotlin.jvm.internal.Intrinsics;

public final class PopupDismissListener implements PopupWindow.OnDismissListener {
    public final WeightBmiActivity activity;

    public PopupDismissListener(WeightBmiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        BaseActivity this$0 = this.activity;

        // getBinding is cast to ActivityWeightBmiBinding, so the activity must use that binding
        // type or the cast throws.
        Intrinsics.checkNotNullParameter(this$0, "this$0");

        ((ActivityWeightBmiBinding) this$0.getBinding()).filterView.setActivated(false);
    }
}
