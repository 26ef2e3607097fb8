/*
 * Handles the popup option that sets FilterViewModel.typeFilter to 0 and then dismisses the popup;
 * dismissing fires the window's dismiss listener if one is set.
 */
package history.dialog;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.widget.PopupWindow;

public final class PopupFilterClickListener implements View.OnClickListener {

    public final FilterDialog dialog;
    public final PopupWindow popupWindow;



    @Override
    public final void onClick(View view) {
        FilterDialog this$0 = dialog;
        PopupWindow popupWindow = this.popupWindow;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(popupWindow, "$popupWindow");
        // The sibling popup listeners set 1 and 2 on the same field, so each option writes one
        // fixed value.
        this$0.getFilterViewModel().typeFilter.setValue(0);
        popupWindow.dismiss();
    }

    public PopupFilterClickListener(FilterDialog dialog, PopupWindow popupWindow) {
        this.dialog = dialog;
        this.popupWindow = popupWindow;
    }
}
