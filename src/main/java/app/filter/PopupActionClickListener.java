/*
 * Click listener shared by two screens, where type selects the behaviour and owner and popupWindow
 * hold that case's objects. Type 0 sets the filter dialog's time text to none and dismisses the
 * popup. Any other type passes a reminder view holder's reminder to the ReminderAdapter's
 * onEnabledChanged callback.
 */
package app.filter;

import android.view.View;
import android.widget.PopupWindow;

import com.heartmonitor.bloodpressuretracker.R;

import app.reminder.Reminder;
import app.ui.binding.DialogFilterBinding;
import feature.remind.ReminderAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class PopupActionClickListener implements View.OnClickListener {
    public final Object owner;
    public final Object popupWindow;
    /**
     * Must match the kinds of object passed as owner and popupWindow, or the casts in onClick
     * throw ClassCastException.
     */
    public final int type;

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                FilterDialogFragment this$0 = (FilterDialogFragment) owner;
                PopupWindow popupWindow2 = (PopupWindow) popupWindow;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(popupWindow2, "$popupWindow");
                ((DialogFilterBinding) this$0.getBinding()).timeText.setText(this$0.getString(R.string.none));
                popupWindow2.dismiss();
                return;
            }
            default: {
                ReminderAdapter this$02 = (ReminderAdapter) owner;
                ReminderAdapter.ReminderViewHolder this$1 = (ReminderAdapter.ReminderViewHolder) popupWindow;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                Intrinsics.checkNotNullParameter(this$1, "this$1");
                Function1 function1 = this$02.onEnabledChanged;
                // With no callback set, the click does nothing. With a callback but no reminder
                // bound, an UninitializedPropertyAccessException is thrown.
                if (function1 != null) {
                    Reminder reminder = this$1.reminder;
                    if (reminder != null) {
                        function1.invoke(reminder);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("reminder");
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
