package app.trackerui;

import android.widget.PopupWindow;

import androidx.lifecycle.t0_2;

import com.torvozo.p41_bloodpressure.ui.feature.bloodpressure.track.TrackViewModel;

import app.health.OrderBloodPressure;
import app.ui.binding.SortDialogBinding2;

/**
 * When the order popup closes, clears the order button's activated state and reapplies the chosen
 * mode.
 */
public final class TrackOrderDismissListener implements PopupWindow.OnDismissListener {
	public final TrackFragment fragment;
	public final OrderBloodPressure order;

	@Override
	public final void onDismiss() {

		TrackFragment this$0 = this.fragment;
		OrderBloodPressure $order = this.order;
		((SortDialogBinding2) this$0.getBinding()).orderButton.setActivated(false);
		TrackViewModel model = this$0.getTrackViewModel();
		// Read at dismiss time, so a mode picked while the popup was open is used.
		int mode = $order.mode;
		c0.a_2.f(t0_2.h(model), hh.i0_2.b, new OrderModeCollector(model, mode, null), 2);
	}

	public TrackOrderDismissListener(TrackFragment fragment0, OrderBloodPressure order0) {
		fragment = fragment0;
		order = order0;
	}
}
