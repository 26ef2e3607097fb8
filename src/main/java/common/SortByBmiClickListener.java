package common;

import android.view.View;

import app.bmi.ui.SortBmiDialog;
import kotlin.jvm.internal.Intrinsics;

/**
 * Click listener of SortBmiDialog's btnSortByBmi, the one action (type 6) left of a listener that
 * screens shared; target must be the SortBmiDialog.
 */
public final class SortByBmiClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public SortByBmiClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 6: {
                // Sort type 5 is BMI (0 is time, 4 is weight).
                SortBmiDialog sortBmiDialog = (SortBmiDialog) this.target;
                Intrinsics.checkNotNullParameter(sortBmiDialog, "this$0");
                sortBmiDialog.getSortViewModel().setSortType(5);
                return;
            }
            default:
                return;
        }
    }
}
