package app.popups;

import android.widget.PopupWindow;

import app.ui.binding.ActivityHeartRateBinding;

import com.torvozo.p41_bloodpressure.ui.feature.heartrate.HeartRateActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Dismiss listener of the heart-rate period popup (kind 1): the time button, activated while the
 * popup is open, is deactivated again.
 */
public final class PopupDismissCallback implements PopupWindow.OnDismissListener {

    public final Object target;
    public final int kind;

    public PopupDismissCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onDismiss() {
        HeartRateActivity this$0 = (HeartRateActivity) this.target;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        ((ActivityHeartRateBinding) this$0.getBinding()).timeButton.setActivated(false);
    }
}
