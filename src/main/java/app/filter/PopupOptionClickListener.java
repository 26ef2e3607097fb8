package app.filter;

import ah.j_2;

import android.view.View;
import android.widget.PopupWindow;

import com.heartmonitor.bloodpressuretracker.R;
import com.torvozo.p41_bloodpressure.ui.feature.heartrate.HeartRateActivity;

import app.heartrate.detail.HeartRateChartFragment;
import app.reminder2.RepeatTime;
import app.ui.binding.ActivityHeartRateBinding;
import app.ui.binding.DialogFilterBinding;
import app.ui.binding.HeartRateChartBinding;
import feature.remind.RepeatTimeAdapter;

import app.functions.l_2;

/**
 * Type selects the branch and decides how owner and popupWindow are cast; objects that don't fit
 * the type fail the cast.
 */
public final class PopupOptionClickListener implements View.OnClickListener {
    public final Object owner;
    public final Object popupWindow;
    public final int type;

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                FilterDialogFragment this$0 = (FilterDialogFragment) owner;
                PopupWindow popupWindow2 = (PopupWindow) popupWindow;
                j_2.e(this$0, "this$0");
                j_2.e(popupWindow2, "$popupWindow");
                ((DialogFilterBinding) this$0.getBinding()).timeText.setText(this$0.F(R.string.pm));
                popupWindow2.dismiss();
                return;
            }
            case 1: {
                HeartRateActivity this$02 = (HeartRateActivity) owner;
                PopupWindow popupWindow3 = (PopupWindow) popupWindow;
                j_2.e(this$02, "this$0");
                j_2.e(popupWindow3, "$popupWindow");
                // Mode and label change only when mode differs from 999; picking the current mode
                // just closes the popup.
                if (this$02.getViewModel().mode != 999) {
                    this$02.getViewModel().selectMode(999);
                    ((ActivityHeartRateBinding) this$02.getBinding()).typeText.setText(this$02.getString(R.string.exercise));
                }
                popupWindow3.dismiss();
                return;
            }
            case 2: {
                HeartRateChartFragment this$03 = (HeartRateChartFragment) owner;
                PopupWindow popupWindow4 = (PopupWindow) popupWindow;
                j_2.e(this$03, "this$0");
                j_2.e(popupWindow4, "$popupWindow");
                // Same rule as type 1, applied to the chart fragment's statusText.
                if (this$03.getViewModel().mode != 999) {
                    this$03.getViewModel().selectMode(999);
                    ((HeartRateChartBinding) this$03.getBinding()).statusText.setText(this$03.F(R.string.exercise));
                }
                popupWindow4.dismiss();
                return;
            }
            default: {
                // In this branch the fields swap roles: owner is the view holder and popupWindow
                // is the adapter.
                RepeatTimeAdapter.RepeatTimeViewHolder this$04 = (RepeatTimeAdapter.RepeatTimeViewHolder) owner;
                RepeatTimeAdapter this$1 = (RepeatTimeAdapter) popupWindow;
                j_2.e(this$04, "this$0");
                j_2.e(this$1, "this$1");
                RepeatTime time = this$04.repeatTime;
                if (time != null) {
                    // The flag is flipped before the callback runs, so the callback receives the
                    // new value. f() on the adapter runs even when no callback is set.
                    time.setRemind(!time.isRemind());
                    l_2 function1 = this$1.onRepeatSelected;
                    if (function1 != null) {
                        function1.g(time);
                    }
                    this$1.f();
                    return;
                }
                j_2.g("repeatTime");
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
