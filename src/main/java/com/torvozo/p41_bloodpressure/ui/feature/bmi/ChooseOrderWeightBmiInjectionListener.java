/*
 * Runs member injection of ChooseOrderWeightBmiActivity through the Hilt activity component when
 * the context first becomes available.
 */
package com.torvozo.p41_bloodpressure.ui.feature.bmi;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Injects the activity once, when its context becomes available.
 */
public final class ChooseOrderWeightBmiInjectionListener implements OnContextAvailableListener {
    public final HiltChooseOrderWeightBmiActivity host;

    public ChooseOrderWeightBmiInjectionListener(HiltChooseOrderWeightBmiActivity host) {
        this.host = host;
    }

    @Override
    public void onContextAvailable(Context context) {
        // The flag is set before injecting, so a repeated callback does nothing. The cast throws
        // ClassCastException for any other subclass of the Hilt base.
        if (!host.injected) {
            host.injected = true;
            ((ChooseOrderWeightBmiInjector) host.generatedComponent()).inject((ChooseOrderWeightBmiActivity) host);
        }
    }
}
