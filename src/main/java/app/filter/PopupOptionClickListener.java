/*
 * Click listener for four screens, chosen by type. Type 0 sets the filter dialog's time text to
 * pm. Types 1 and 2 switch the heart-rate activity's or chart fragment's view model to filter type
 * 999 and show the exercise label. Any other type toggles a repeat time's remind flag, calls the
 * adapter's callback and refreshes the list. Cases 0 to 2 dismiss the popup after their change.
 */
package app.filter;

import android.view.View;
import android.widget.PopupWindow;

import com.heartmonitor.bloodpressuretracker.R;
import com.torvozo.p41_bloodpressure.ui.feature.heartrate.HeartRateActivity;

import app.heartrate.detail.HeartRateChartFragment;
import app.reminder.RepeatTime;
import app.ui.binding.ActivityHeartRateBinding;
import app.ui.binding.DialogFilterBinding;
import app.ui.binding.FragmentHeartRateChartBinding;
import feature.remind.RepeatTimeAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class PopupOptionClickListener implements View.OnClickListener {
    public final Object owner;
    public final Object popupWindow;
    /**
     * Selects the case and fixes the expected classes of owner and popupWindow. In the default
     * case, owner is a RepeatTimeViewHolder and popupWindow is the RepeatTimeAdapter.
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
                ((DialogFilterBinding) this$0.getBinding()).timeText.setText(this$0.getString(R.string.pm));
                popupWindow2.dismiss();
                return;
            }
            case 1: {
                HeartRateActivity this$02 = (HeartRateActivity) owner;
                PopupWindow popupWindow3 = (PopupWindow) popupWindow;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                Intrinsics.checkNotNullParameter(popupWindow3, "$popupWindow");
                // The view model and label update only when the filter type is not already 999, so
                // picking the current mode again just closes the popup. The popup is dismissed in
                // both cases.
                if (this$02.getViewModel().filterType != 999) {
                    this$02.getViewModel().setFilterType(999);
                    ((ActivityHeartRateBinding) this$02.getBinding()).tvPickMode.setText(this$02.getString(R.string.exercise));
                }
                popupWindow3.dismiss();
                return;
            }
            case 2: {
                HeartRateChartFragment this$03 = (HeartRateChartFragment) owner;
                PopupWindow popupWindow4 = (PopupWindow) popupWindow;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                Intrinsics.checkNotNullParameter(popupWindow4, "$popupWindow");
                // Same rule as case 1, applied to the chart fragment's view model and tvPickMode
                // label.
                if (this$03.getViewModel().filterType != 999) {
                    this$03.getViewModel().setFilterType(999);
                    ((FragmentHeartRateChartBinding) this$03.getBinding()).tvPickMode.setText(this$03.getString(R.string.exercise));
                }
                popupWindow4.dismiss();
                return;
            }
            default: {
                RepeatTimeAdapter.RepeatTimeViewHolder this$04 = (RepeatTimeAdapter.RepeatTimeViewHolder) owner;
                RepeatTimeAdapter this$1 = (RepeatTimeAdapter) popupWindow;
                Intrinsics.checkNotNullParameter(this$04, "this$0");
                Intrinsics.checkNotNullParameter(this$1, "this$1");
                // repeatTime must be bound before a click. Otherwise the code falls through to an
                // UninitializedPropertyAccessException naming "repeatTime".
                RepeatTime time = this$04.repeatTime;
                if (time != null) {
                    // The flag is flipped before the callback runs, so the callback receives the
                    // new value. notifyDataSetChanged() on the adapter runs even when no callback is set.
                    time.setRemind(!time.isRemind());
                    Function1 function1 = this$1.onRepeatSelected;
                    if (function1 != null) {
                        function1.invoke(time);
                    }
                    // Rebinds all rows so the toggled remind state is shown.
                    this$1.notifyDataSetChanged();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("repeatTime");
                throw null;
            }
        }
    }

    public PopupOptionClickListener(int i, Object obj, Object obj2) {
        this.type = i;
        this.owner = obj;
        this.popupWindow = obj2;
    }
}
