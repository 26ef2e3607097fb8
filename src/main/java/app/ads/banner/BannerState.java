/*
 * Holds the activity whose lifecycle scope runs the banner callbacks, a settings object, and a
 * mutable banner view and ad size that start out null.
 */
package app.ads.banner;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import app.prefs.BloodPressureSettings;
import app.ui.BaseActivity;

public final class BannerState {

	public final BaseActivity<?> context;

	public final BloodPressureSettings owner;
	public AdView bannerView;
	public AdSize adSize;

	public BannerState(
		BaseActivity<?> context,
		BloodPressureSettings owner
	) {
		this.context = context;
		this.owner = owner;
	}
}
