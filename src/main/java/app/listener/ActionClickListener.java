package app.listener;

import android.view.View;

import app.bloodsugar.BloodSugarListItem;
import app.pager.RecordAdapter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Delete button of a blood sugar row in RecordAdapter (kind 1): hands the row's item to the
 * adapter's menu listener, as the blood pressure row's delete button does.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object outer;
    public final Object holder;

    public ActionClickListener(int kind, Object outer, Object holder) {
        this.kind = kind;
        this.outer = outer;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        RecordAdapter recordAdapter = (RecordAdapter) this.outer;
        RecordAdapter.BloodSugarViewHolder bloodSugarViewHolder = (RecordAdapter.BloodSugarViewHolder) this.holder;
        Intrinsics.checkNotNullParameter(recordAdapter, "this$0");
        Intrinsics.checkNotNullParameter(bloodSugarViewHolder, "this$1");
        // With no listener set, the click is ignored.
        Function1 onItemMenu = recordAdapter.onItemMenu;
        if (onItemMenu != null) {
            BloodSugarListItem wrapBloodSugar = bloodSugarViewHolder.wrapBloodSugar;
            if (wrapBloodSugar != null) {
                onItemMenu.invoke(wrapBloodSugar);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("wrapBloodSugar");
                throw null;
            }
        }
    }
}
