/*
 * When a popup window closes, starts BloodSugarTypesCoroutine on the host fragment's lifecycle
 * scope. The host's secondary view is then deselected once the fragment is at least started.
 */
package app.bloodsugar.ui;

import android.widget.PopupWindow;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.jvm.internal.Intrinsics;

public final class PopupDismissListener implements PopupWindow.OnDismissListener {
    public final BloodSugarBaseFragment host;

    public PopupDismissListener(BloodSugarBaseFragment base) {
        host = base;
    }

    @Override
    public final void onDismiss() {
        BloodSugarBaseFragment base = host;
        // A null host throws here, before any coroutine is started.
        Intrinsics.checkNotNullParameter(base, "this$0");
        LifecycleOwnerKt.getLifecycleScope(base).launchWhenStarted(new BloodSugarTypesCoroutine(base, null));
    }
}
