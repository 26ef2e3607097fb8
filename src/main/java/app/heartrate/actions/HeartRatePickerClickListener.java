/*
 * Hands the range choice to HeartRateRangeCallback, which applies the custom period; this listener
 * itself changes no period state.
 */
package app.heartrate.actions;

import android.view.View;
import android.widget.PopupWindow;

import androidx.fragment.app.FragmentManager;

import app.datepicker.UiExtensionsKt;

import com.torvozo.p41_bloodpressure.ui.feature.heartrate.HeartRateActivity;

// Click on "pick range" in the HeartRate period popup
//   Dismisses the popup; opens the date range picker with
//   HeartRateRangeCallback
public final class HeartRatePickerClickListener implements View.OnClickListener {
    public final PopupWindow popupWindow;
    public final HeartRateActivity activity;

    public HeartRatePickerClickListener(PopupWindow popupWindow, HeartRateActivity activity) {
        this.popupWindow = popupWindow;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        PopupWindow popupWindow = this.popupWindow;
        HeartRateActivity activity = this.activity;
        // The popup is dismissed before the picker opens, so it stays closed even if the picker is
        // cancelled. The picker is shown through the activity's support fragment manager, which
        // showDateRangePicker receives.
        popupWindow.dismiss();
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        UiExtensionsKt.showDateRangePicker(fragmentManager, new HeartRateRangeCallback(activity));
    }
}
