/*
 * Injects an InfoDetailActivity's dependencies once its context becomes available, through the
 * activity's generated Hilt component.
 */
package app.infodetail;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;


import com.torvozo.p41_bloodpressure.ui.feature.info.infodetail.InfoDetailActivity;

public final class InfoDetailContextListener implements OnContextAvailableListener {
    public final InjectableActivity activity;

    public InfoDetailContextListener(InjectableActivity injectableActivity) {
        this.activity = injectableActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        InjectableActivity injectableActivity = this.activity;
        // The injected flag makes a repeated callback a no-op. The cast below requires the
        // activity to be an InfoDetailActivity.
        if (!injectableActivity.injected) {
            injectableActivity.injected = true;
            ((InfoDetailInjector) injectableActivity.generatedComponent()).inject((InfoDetailActivity) injectableActivity);
        }
    }
}
