/*
 * Popup dismiss listener that schedules ResetFlagCoroutine on the fragment's lifecycle scope when
 * the popup closes.
 */
package app.ui;

import android.widget.PopupWindow;

import androidx.lifecycle.LifecycleOwnerKt;
import app.bloodsugar.ui.BloodSugarPageFragment;
import kotlin.jvm.internal.Intrinsics;

public final class DismissListener implements PopupWindow.OnDismissListener {
    public final BaseFragment fragment;

    public DismissListener(BloodSugarPageFragment bloodSugarPageFragment) {
        this.fragment = bloodSugarPageFragment;
    }

    @Override
    public final void onDismiss() {
        BaseFragment this$0 = this.fragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // ResetFlagCoroutine is handed to LifecycleOwnerKt.getLifecycleScope(fragment) and calls onFlagChanged(false) once
        // the popup closes.
        LifecycleOwnerKt.getLifecycleScope(this$0).launchWhenStarted(new ResetFlagCoroutine(this$0, null));
    }
}
