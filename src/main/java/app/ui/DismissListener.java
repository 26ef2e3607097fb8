package app.ui;

import android.widget.PopupWindow;

import app.bloodsugar.ui.BloodSugarPageFragment;

public final class DismissListener implements PopupWindow.OnDismissListener {
    public final BaseFragment fragment;

    public DismissListener(BloodSugarPageFragment bloodSugarPageFragment) {
        this.fragment = bloodSugarPageFragment;
    }

    @Override
    public final void onDismiss() {
        BaseFragment this$0 = this.fragment;
        ah.j_2.e(this$0, "this$0");
        // ResetFlagCoroutine is handed to f.b_2.c(fragment) and calls onFlagChanged(false) once
        // the popup closes.
        f.b_2.c(this$0).d(new ResetFlagCoroutine(this$0, null));
    }
}
