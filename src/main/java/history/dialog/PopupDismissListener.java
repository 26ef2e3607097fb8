package history.dialog;

import android.widget.PopupWindow;

public final class PopupDismissListener implements PopupWindow.OnDismissListener {

    public final FilterDialog dialog;

    public PopupDismissListener(FilterDialog dialog) {
        this.dialog = dialog;
    }


    @Override
    public final void onDismiss() {

        FilterDialog this$0 = dialog;
        int ad_onBackPressed = FilterDialog.DEFAULT_FILTER;
        ah.j_2.e(this$0, "this$0");
        // Every dismissal launches a new ShowPopUpDateCoroutine bound to this dialog, with a null
        // continuation.
        f.b_2.c(this$0).d(new ShowPopUpDateCoroutine(this$0, null));
    }
}
