package app.pressure.ui;

import com.torvozo.p41_bloodpressure.ui.feature.bloodpressure.BloodPressureRecordActivity;

/**
 * Injects the dependencies of a {@link BloodPressureRecordActivity}.
 */
public interface ActivityInjector {

	/**
	 * Called by OnContextAvailableListenerImpl at most once per activity, guarded by its injected
	 * flag.
	 */
	void injectActivity(BloodPressureRecordActivity activity);
}
