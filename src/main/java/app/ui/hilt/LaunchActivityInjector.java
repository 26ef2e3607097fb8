/*
 * Injects a HiltActivity once, as a LaunchActivity, when the activity's context first becomes
 * available.
 */
package app.ui.hilt;

import com.torvozo.p41_bloodpressure.ui.feature.launch.LaunchActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import android.content.Context;


public final class LaunchActivityInjector implements OnContextAvailableListener {
    public final HiltActivity activity;

    public LaunchActivityInjector(HiltActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onContextAvailable(Context context) {
        // The shared flag is set before injecting, so later context callbacks skip injection; the
        // cast requires the activity to be a LaunchActivity.
        if (!activity.injected) {
            activity.injected = true;
            ((LaunchActivityInjectorComponent) activity.generatedComponent()).injectLaunchActivity((LaunchActivity) activity);
        }
    }
}
