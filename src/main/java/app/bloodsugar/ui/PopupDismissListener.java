package app.bloodsugar.ui;

import android.widget.PopupWindow;

import jvm.Intrinsics;
import app.common.LifecycleScopes;

/**
 * Deselects the host's secondary view after a popup closes, by launching BloodSugarTypesCoroutine
 * in the host's lifecycle scope.
 */
public final class PopupDismissListener implements PopupWindow.OnDismissListener {
    public final BloodSugarBaseFragment host;

    public PopupDismissListener(BloodSugarBaseFragment base) {
        host = base;
    }

    @Override
    public final void onDismiss() {
        BloodSugarBaseFragment base = host;
        int i = BloodSugarBaseFragment.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(base, "this$0");
        // The view change runs in the host's lifecycle scope rather than directly in the dismiss
        // callback.
        LifecycleScopes.lifecycleScope(base).d(new BloodSugarTypesCoroutine(base, null));
    }
}
