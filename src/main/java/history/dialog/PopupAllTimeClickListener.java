package history.dialog;

import android.view.View;
import android.widget.PopupWindow;

import androidx.lifecycle.ViewModelProvider;

import app.ui.binding.ActivityHeartRateBinding;

import com.heartmonitor.bloodpressuretracker.R;
import com.torvozo.p41_bloodpressure.ui.feature.heartrate.HeartRateActivity;
import com.torvozo.p41_bloodpressure.ui.feature.heartrate.HeartRateViewModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * "All time" option of the heart-rate period popup (kind 1): selects period 3 on
 * HeartRateActivity, shows its label and closes the popup.
 */
public final class PopupAllTimeClickListener implements View.OnClickListener {

    public final Object target;
    public final PopupWindow popupWindow;
    public final int kind;

    public PopupAllTimeClickListener(Object target, PopupWindow popupWindow, int kind) {
        this.target = target;
        this.popupWindow = popupWindow;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        HeartRateActivity this$0 = (HeartRateActivity) this.target;
        PopupWindow popupWindow = this.popupWindow;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(popupWindow, "$popupWindow");
        // The activity's own view model: the provider returns the instance the screen already holds.
        HeartRateViewModel viewModel = new ViewModelProvider(this$0).get(HeartRateViewModel.class);
        // Both range bounds are passed as 0: only the custom period uses them.
        viewModel.setPeriod(3, 0L, 0L);
        ((ActivityHeartRateBinding) this$0.getBinding()).periodText.setText(this$0.getString(R.string.all_time));
        viewModel.setLabel(((ActivityHeartRateBinding) this$0.getBinding()).periodText.getText().toString());
        popupWindow.dismiss();
    }
}
