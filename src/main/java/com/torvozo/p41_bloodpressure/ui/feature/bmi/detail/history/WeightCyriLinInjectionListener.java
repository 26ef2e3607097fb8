/*
 * Runs member injection of WeightCyriLinActivity through its Hilt activity component on the first
 * context-available callback.
 */
package com.torvozo.p41_bloodpressure.ui.feature.bmi.detail.history;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Injects the activity once, when its context becomes available.
 */
public final class WeightCyriLinInjectionListener implements OnContextAvailableListener {
    public final HiltWeightCyriLinActivity host;

    public WeightCyriLinInjectionListener(HiltWeightCyriLinActivity host) {
        this.host = host;
    }

    @Override
    public void onContextAvailable(Context context) {
        // Setting injected before the inject call keeps later callbacks from injecting again. A
        // host that is not a WeightCyriLinActivity fails the cast.
        if (!host.injected) {
            host.injected = true;
            ((WeightCyriLinInjector) host.generatedComponent()).inject((WeightCyriLinActivity) host);
        }
    }
}
