/*
 * Supplies the activity's default ViewModelProvider.Factory on demand as the factory argument of
 * ViewModelLazy; each invoke reads the factory from the activity again rather than caching it.
 */
package com.torvozo.p41_bloodpressure.ui.feature.bmi.detail.analysis;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {
    private final ComponentActivity activity;

    public ViewModelFactoryProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        ViewModelProvider.Factory instance = activity.getDefaultViewModelProviderFactory();
        return instance;
    }
}
