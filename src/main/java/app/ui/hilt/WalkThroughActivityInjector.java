/*
 * Injects a HiltWalkThroughActivity once, as a WalkThoughtActivity, the first time its context
 * becomes available.
 */
package app.ui.hilt;

import com.torvozo.p41_bloodpressure.ui.feature.launch.WalkThoughtActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import android.content.Context;


public final class WalkThroughActivityInjector implements OnContextAvailableListener {
    public final HiltWalkThroughActivity activity;

    public WalkThroughActivityInjector(HiltWalkThroughActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onContextAvailable(Context context) {
        // The flag is set before the inject call, so repeated context callbacks do nothing; the
        // cast requires a WalkThoughtActivity.
        if (!activity.injected) {
            activity.injected = true;
            ((WalkThroughActivityInjectorComponent) activity.generatedComponent()).injectWalkThroughActivity((WalkThoughtActivity) activity);
        }
    }
}
