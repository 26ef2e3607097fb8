package app.pressure.ui;

import android.widget.PopupWindow;

import app.ui.BaseActivity;
import app.ui.binding.ActivityRecordPressureBinding;
import com.torvozo.p41_bloodpressure.ui.feature.bloodpressure.BloodPressureRecordActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Clears the filter button's activated state when the popup closes. The binding must be a
 * ActivityRecordPressureBinding or the cast throws.
 */
public final class PopupDismissListener implements PopupWindow.OnDismissListener {
	
	public PopupDismissListener(BloodPressureRecordActivity activity) {
		this.activity = activity;
	}
	
	public final BloodPressureRecordActivity activity;

	@Override
	public final void onDismiss() {
		BaseActivity<?> activity = this.activity;
		Intrinsics.checkNotNullParameter(activity, "this$0");
		((ActivityRecordPressureBinding) activity.getBinding()).filterButton.setActivated(false);
	}
}
