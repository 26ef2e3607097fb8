package common;

import android.view.View;

import app.bmi.ui.SortBmiDialog;
import kotlin.jvm.internal.Intrinsics;

/**
 * Click listener shared by screens; type picks the action and target must have the class that
 * branch casts to. Only type 6 is used: SortBmiDialog btnSortByBmi.
 */
public final class ButtonClickListener2 implements View.OnClickListener {
    public final int type;
    public final Object target;

    public ButtonClickListener2(int type, Object target) {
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
