/*
 * Handles closing of the order popup. It clears the type spinner's activated state and launches an
 * OrderModeCollector on the view model's scope with the IO dispatcher. The order's mode is read
 * when the popup is dismissed, not when the listener is built.
 */
package app.trackerui;

import android.widget.PopupWindow;

import androidx.lifecycle.ViewModelKt;

import com.torvozo.p41_bloodpressure.ui.feature.bloodpressure.track.TrackViewModel;

import app.health.OrderBloodPressure;
import app.ui.binding.FragmentTrackerBinding;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class TrackOrderDismissListener implements PopupWindow.OnDismissListener {
	public final TrackFragment fragment;
	public final OrderBloodPressure order;

	@Override
	public final void onDismiss() {

		TrackFragment this$0 = this.fragment;
		OrderBloodPressure $order = this.order;
		((FragmentTrackerBinding) this$0.getBinding()).spinnerType.setActivated(false);
		TrackViewModel model = this$0.getTrackViewModel();
		int mode = $order.mode;
		// The job is tied to the view model's scope, so it is cancelled when the view model is
		// cleared, not when the fragment's view goes away.
		BuildersKt.launch(ViewModelKt.getViewModelScope(model), Dispatchers.getIO(), CoroutineStart.DEFAULT, new OrderModeCollector(model, mode, null));
	}

	public TrackOrderDismissListener(TrackFragment fragment0, OrderBloodPressure order0) {
		fragment = fragment0;
		order = order0;
	}
}
