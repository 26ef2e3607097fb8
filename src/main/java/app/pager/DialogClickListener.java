/*
 * Routes clicks for two targets chosen by an action code. Code 0 reports a blood sugar row of the
 * record adapter as selected and redraws it; any other code closes a heart rate chart popup and
 * opens a date range picker. The constructor takes the code and two objects whose roles and types
 * depend on it, and onClick casts them without checking.
 */
package app.pager;

import android.view.View;
import android.widget.PopupWindow;

import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.datepicker.UiExtensionsKt;

import app.heartrate.detail.HeartRateChartFragment;

import app.heartrate.detail.DateRangeSelectionHandler;

import app.health.ListItem;

import app.bloodsugar.BloodSugarListItem;

/* Click listener shared by several views; {@code type} selects the action. */
public final class DialogClickListener implements View.OnClickListener {
    public final int type;
    public final Object outer;
    /**
     * Second object: the view holder for code 0, and the chart fragment for any other code.
     */
    public final Object holder;

    public DialogClickListener(int r1, Object obj, Object obj2) {
        this.type = r1;
        this.outer = obj;
        this.holder = obj2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                RecordAdapter recordAdapter = (RecordAdapter) this.outer;
                RecordAdapter.BloodSugarViewHolder bloodSugarViewHolder = (RecordAdapter.BloodSugarViewHolder) this.holder;
                Intrinsics.checkNotNullParameter(recordAdapter, "this$0");
                Intrinsics.checkNotNullParameter(bloodSugarViewHolder, "this$1");
                // The selection callback is optional; the row is redrawn whether or not it is set.
                Function1 function1 = recordAdapter.onItemSelect;
                if (function1 != null) {
                    // An unset wrapBloodSugar throws UninitializedPropertyAccessException instead
                    // of passing null on.
                    BloodSugarListItem wrapBloodSugar = bloodSugarViewHolder.wrapBloodSugar;
                    if (wrapBloodSugar == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("wrapBloodSugar");
                        throw null;
                    }
                    function1.invoke(wrapBloodSugar);
                }
                ArrayList<ListItem> items = recordAdapter.items;
                BloodSugarListItem selectedSugar = bloodSugarViewHolder.wrapBloodSugar;
                if (selectedSugar == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("wrapBloodSugar");
                    throw null;
                }
                // The row position comes from indexOf on the adapter items, so an item missing
                // from the list gives -1.
                recordAdapter.notifyItemChanged(items.indexOf(selectedSugar));
                return;
            default:
                PopupWindow popupWindow = (PopupWindow) this.outer;
                HeartRateChartFragment heartRateChartFragment = (HeartRateChartFragment) this.holder;
                Intrinsics.checkNotNullParameter(popupWindow, "$popupWindow");
                Intrinsics.checkNotNullParameter(heartRateChartFragment, "this$0");
                // The popup closes first; the picker then opens on the fragment's child fragment
                // manager and reports the chosen range to a DateRangeSelectionHandler built on the
                // fragment.
                popupWindow.dismiss();
                FragmentManager childFragmentManager = heartRateChartFragment.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
                UiExtensionsKt.showDateRangePicker(childFragmentManager, new DateRangeSelectionHandler(heartRateChartFragment));
                return;
        }
    }
}
