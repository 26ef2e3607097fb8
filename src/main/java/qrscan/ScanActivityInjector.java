/*
 * Context-available listener that injects the scan activity's dependencies once, through the
 * activity's generated component.
 */
package qrscan;

import com.torvozo.p41_bloodpressure.ui.feature.qrcode.ScanActivity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ScanActivityInjector implements OnContextAvailableListener {

    public final ScanBaseActivity activity;

    public ScanActivityInjector(ScanBaseActivity baseActivity) {
        activity = baseActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        ScanBaseActivity baseActivity = activity;
        // The injected flag keeps repeated context callbacks from injecting twice; the cast
        // assumes the activity is a ScanActivity.
        if (!baseActivity.injected) {
            baseActivity.injected = true;
            ((ScanActivityInjectEntry) baseActivity.generatedComponent()).injectActivity((ScanActivity) baseActivity);
        }
    }
}
