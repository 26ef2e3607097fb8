package history.dialog;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click handler of the filter dialog's left-hand button: sets the arm filter to 1, which the
 * dialog's observers read as the left hand (the right-hand button sets 2).
 */
public final class LeftHandClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public LeftHandClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        FilterDialog this$0 = (FilterDialog) this.target;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.getFilterViewModel().statusFilter.setValue(1);
    }
}
