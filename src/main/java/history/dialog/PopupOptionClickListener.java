/*
 * Serves two popups by kind: kind 0 sets FilterViewModel.typeFilter to 1 in the filter dialog, and
 * any other kind switches HeartRateActivity's period to type 3 with the all-time label. Both
 * branches dismiss the popup last, so the window closes even when nothing changed.
 */
package history.dialog;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.widget.PopupWindow;

import app.ui.binding.ActivityHeartRateBinding;

import com.heartmonitor.bloodpressuretracker.R;
import com.torvozo.p41_bloodpressure.ui.feature.heartrate.HeartRateActivity;

public final class PopupOptionClickListener implements View.OnClickListener {

    /**
     * Only 0 selects the filter-dialog branch; any other value expects a HeartRateActivity target,
     * or the cast throws ClassCastException.
     */
    public final int kind;
    public final Object target;
    public final PopupWindow popupWindow;

    /**
     * The argument order is target, popup, kind, unlike the field order.
     */
    public PopupOptionClickListener(Object target, PopupWindow popupWindow, int kind) {
        this.kind = kind;
        this.target = target;
        this.popupWindow = popupWindow;
    }


    @Override
    public final void onClick(View view) {
        switch (kind){
            case 0:{
                FilterDialog this$0 = (FilterDialog) this.target;
                PopupWindow popupWindow = this.popupWindow;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(popupWindow, "$popupWindow");
                this$0.getFilterViewModel().typeFilter.setValue(1);
                popupWindow.dismiss();
            }break;
            default:{
                HeartRateActivity this$1 = (HeartRateActivity) this.target;
                PopupWindow popupWindow = this.popupWindow;
                Intrinsics.checkNotNullParameter(this$1, "this$0");
                Intrinsics.checkNotNullParameter(popupWindow, "$popupWindow");
                // Skips the update when period type 3 is already set, so choosing it again only
                // closes the popup.
                if (this$1.getViewModel().periodType!=3 )
                {
                    // Zero start and end values are passed with type 3; the label is then read
                    // back from periodText, so the view model stores exactly the text shown.
                    this$1.getViewModel().setPeriod(3,0L,0L);
                    ((ActivityHeartRateBinding) this$1.getBinding()).periodText.setText(this$1.getString(R.string.all_time));
                    this$1.getViewModel().setLabel(((ActivityHeartRateBinding) this$1.getBinding()).periodText.getText().toString());
                }
                popupWindow.dismiss();
            }
        }
    }

}
