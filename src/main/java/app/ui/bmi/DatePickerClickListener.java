/*
 * Handles a tap on the custom-range option of a popup. It closes the popup, then opens a
 * date-range picker on the activity's fragment manager. The picker gets a DateRangeSelectedLambda
 * that applies the chosen range to the same order object.
 */
package app.ui.bmi;

import android.view.View;
import android.widget.PopupWindow;

import androidx.fragment.app.FragmentManager;

import com.torvozo.p41_bloodpressure.ui.feature.bmi.WeightBmiActivity;

import app.datepicker.UiExtensionsKt;
import app.health.OrderWeightBmi;
import kotlin.jvm.internal.Intrinsics;

public final class DatePickerClickListener implements View.OnClickListener {
    public final PopupWindow popupWindow;
    public final WeightBmiActivity activity;
    public final OrderWeightBmi order;

    public DatePickerClickListener(PopupWindow  popupWindow, WeightBmiActivity activity, OrderWeightBmi order) {
        this.popupWindow = popupWindow;
        this.activity = activity;
        this.order = order;
    }

    @Override
    public void onClick(View v) {
        PopupWindow popupWindow = this.popupWindow;
        WeightBmiActivity this$0 = this.activity;
        OrderWeightBmi order = this.order;


        // Each check throws if a captured value is null, before the popup is dismissed or the
        // picker is shown.
        Intrinsics.checkNotNullParameter(popupWindow, "$popupWindow");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(order, "$order");

        // The popup is closed before the picker opens.
        popupWindow.dismiss();

        FragmentManager supportFragmentManager = this$0.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
        // The range picked later goes to DateRangeSelectedLambda.invoke, which changes the order
        // object this listener holds.
        UiExtensionsKt.showDateRangePicker(supportFragmentManager, new DateRangeSelectedLambda(this$0, order));
    }
}
