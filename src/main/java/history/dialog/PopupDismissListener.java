/*
 * When a popup window closes, launches ShowPopUpDateCoroutine in the dialog's lifecycle scope with
 * launchWhenStarted, so the time button is deactivated only while the dialog is at least started;
 * until then the work waits.
 */
package history.dialog;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.jvm.internal.Intrinsics;
import android.widget.PopupWindow;

public final class PopupDismissListener implements PopupWindow.OnDismissListener {

    public final FilterDialog dialog;

    public PopupDismissListener(FilterDialog dialog) {
        this.dialog = dialog;
    }


    @Override
    public final void onDismiss() {

        FilterDialog this$0 = dialog;
        // A null dialog throws NullPointerException here, before any coroutine is launched.
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        LifecycleOwnerKt.getLifecycleScope(this$0).launchWhenStarted(new ShowPopUpDateCoroutine(this$0, null));
    }
}
