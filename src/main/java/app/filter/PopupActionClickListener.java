package app.filter;

import ah.j_2;

import android.view.View;
import android.widget.PopupWindow;

import com.heartmonitor.bloodpressuretracker.R;

import app.reminder2.Reminder;
import app.ui.binding.DialogFilterBinding;
import feature.remind.ReminderAdapter;

import app.functions.l_2;

/**
 * Shared click listener whose branch is picked by type. owner and popupWindow are cast per branch,
 * so the objects passed in must fit the type or the cast fails.
 */
public final class PopupActionClickListener implements View.OnClickListener {
    public final Object owner;
    public final Object popupWindow;
    public final int type;

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                // Type 0 resets the filter's time text to "none" and closes the popup.
                FilterDialogFragment this$0 = (FilterDialogFragment) owner;
                PopupWindow popupWindow2 = (PopupWindow) popupWindow;
                j_2.e(this$0, "this$0");
                j_2.e(popupWindow2, "$popupWindow");
                ((DialogFilterBinding) this$0.getBinding()).timeText.setText(this$0.F(R.string.none));
                popupWindow2.dismiss();
                return;
            }
            default: {
                // Here popupWindow holds the reminder's view holder, not a PopupWindow. With no
                // onEnabledChanged callback set, the click does nothing.
                ReminderAdapter this$02 = (ReminderAdapter) owner;
                ReminderAdapter.ReminderViewHolder this$1 = (ReminderAdapter.ReminderViewHolder) popupWindow;
                j_2.e(this$02, "this$0");
                j_2.e(this$1, "this$1");
                l_2 function1 = this$02.onEnabledChanged;
                if (function1 != null) {
                    Reminder reminder = this$1.reminder;
                    if (reminder != null) {
                        function1.g(reminder);
                        return;
                    } else {
                        j_2.g("reminder");
                        throw null;
                    }
                }
            }
        }
    }

    public PopupActionClickListener(int i, Object obj, Object obj2) {
        this.type = i;
        this.owner = obj;
        this.popupWindow = obj2;
    }
}
