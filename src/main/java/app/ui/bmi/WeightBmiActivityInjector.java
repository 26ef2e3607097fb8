/*
 * Context-available callback that runs Hilt member injection for a WeightBmiActivity. It uses the
 * host's injected flag so that later callbacks skip injection.
 */
package app.ui.bmi;

import com.torvozo.p41_bloodpressure.ui.feature.bmi.WeightBmiActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import android.content.Context;


public final class WeightBmiActivityInjector implements OnContextAvailableListener {
    public final WeightBmiBaseActivity host;

    /**
     * The host must really be a WeightBmiActivity, or the cast in onContextAvailable throws
     * ClassCastException.
     */
    public WeightBmiActivityInjector(WeightBmiBaseActivity host) {
        this.host = host;
    }

    // Injects the activity only once, when its context becomes available.
    @Override
    public void onContextAvailable(Context context) {
        if (!host.injected) {
            // The flag is set before inject runs, so it already reads true while injection is in
            // progress.
            host.injected = true;
            ((WeightBmiInjector) host.generatedComponent()).inject((WeightBmiActivity) host);
        }
    }
}
