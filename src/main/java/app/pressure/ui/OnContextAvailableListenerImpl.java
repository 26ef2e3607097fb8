/*
 * Registered by the base activity's constructor. On a context event it sets the injected flag and
 * injects the activity through the generated component cast to ActivityInjector; the activity must
 * be a BloodPressureRecordActivity or the cast throws.
 */
package app.pressure.ui;

import android.content.Context;


import com.torvozo.p41_bloodpressure.ui.feature.bloodpressure.BloodPressureRecordActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class OnContextAvailableListenerImpl implements OnContextAvailableListener {

	public OnContextAvailableListenerImpl(BloodPressureBaseActivity component) {
		this.component = component;
	}

	public final BloodPressureBaseActivity component;

	// Injects the activity only the first time a context becomes available.
	@Override
	public final void onContextAvailable(Context context) {
		BloodPressureBaseActivity activity = this.component;
		if (!activity.injected) {
			// The flag is set before injecting, so any later context event skips injection even if
			// injection throws.
			activity.injected = true;
			((ActivityInjector)activity.generatedComponent()).injectActivity((BloodPressureRecordActivity)activity);
		}
	}
}
