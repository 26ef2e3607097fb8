/*
 * Click listener whose id picks one of five actions. Owner is cast to the adapter, dialog,
 * activity or fragment the action needs, and item to the row holder or popup it works on. Ids 0
 * and the default pass a row's data to the adapter's click callback, while ids 1 to 3 apply a
 * popup menu choice and then dismiss the popup. If owner or item does not match the casts for its
 * id, the click throws a ClassCastException.
 */
package app.bloodsugar;

import android.view.View;
import android.widget.PopupWindow;

import com.heartmonitor.bloodpressuretracker.R;
import com.torvozo.p41_bloodpressure.ui.feature.heartrate.HeartRateActivity;

import java.util.ArrayList;

import app.filter.FilterDialogFragment;
import app.ui.binding.DialogFilterBinding;
import app.ui.binding.FragmentHeartRateChartBinding;
import kotlin.jvm.functions.Function1;
import app.heartrate.detail.HeartRateChartFragment;
import app.reminder.Reminder;
import feature.remind.ReminderAdapter;

public final class PopupClickListener implements View.OnClickListener {
    public final int id;
    public final Object owner;
    /**
     * Meaning depends on id: a view holder for row clicks and a PopupWindow for menu choices.
     */
    public final Object item;

    public PopupClickListener(int i, Object obj, Object obj2) {
        this.id = i;
        this.owner = obj;
        this.item = obj2;
    }

    @Override
    public final void onClick(View view) {
        switch (id) {
            case 0: {
                BloodSugarAdapter adapter = (BloodSugarAdapter) owner;
                BloodSugarAdapter.BloodSugarViewHolder holder = (BloodSugarAdapter.BloodSugarViewHolder) item;
                Function1 onItemClick = adapter.getOnItemClick();
                if (onItemClick != null) {
                    // Passes the holder's current bloodType, so the value is read at click time
                    // rather than when the listener was built.
                    onItemClick.invoke(holder.bloodType);
                }
                return;
            }
            case 1: {
                FilterDialogFragment dialog = (FilterDialogFragment) owner;
                PopupWindow popupWindow = (PopupWindow) item;
                ((DialogFilterBinding) dialog.getBinding()).timeText.setText(dialog.getString(R.string.am));
                popupWindow.dismiss();
                return;
            }
            case 2: {
                HeartRateActivity activity = (HeartRateActivity) owner;
                PopupWindow popupWindow = (PopupWindow) item;
                // 998 is the resting measurement type
                if (activity.getViewModel().filterType != 998) {
                    // The filter and label are set only when the filter differs, so a repeated tap
                    // on the current choice leaves the ViewModel alone, and the popup is dismissed
                    // either way.
                    activity.getViewModel().setFilterType(998);
                    activity.getBinding().tvPickMode.setText(activity.getString(R.string.resting));
                }
                popupWindow.dismiss();
                return;
            }
            case 3: {
                HeartRateChartFragment fragment = (HeartRateChartFragment) owner;
                PopupWindow popupWindow = (PopupWindow) item;
                // Same rule as case 2, applied to the chart fragment's ViewModel and binding.
                if (fragment.getViewModel().filterType != 998) {
                    fragment.getViewModel().setFilterType(998);
                    ((FragmentHeartRateChartBinding) fragment.getBinding()).tvPickMode.setText(fragment.getString(R.string.resting));
                }
                popupWindow.dismiss();
                return;
            }
            // Reached by every id other than 0 to 3.
            default: {
                ReminderAdapter adapter = (ReminderAdapter) owner;
                ReminderAdapter.ReminderViewHolder holder = (ReminderAdapter.ReminderViewHolder) item;
                Function1 onItemClick = adapter.onItemClicked;
                if (onItemClick != null) {
                    onItemClick.invoke(holder.reminder);
                }
                ArrayList<Reminder> reminders = adapter.reminders;
                // The index is looked up after the callback has run, so it reflects the list as
                // the callback left it.
                adapter.notifyItemChanged(reminders.indexOf(holder.reminder));
                return;
            }
        }
    }
}
