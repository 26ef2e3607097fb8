/*
 * Returns the activity's ViewModelStore when invoked, giving ViewModelLazy the store where the
 * view model is kept, which Android retains across configuration changes.
 */
package com.torvozo.p41_bloodpressure.ui.feature.bmi.detail.analysis;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    private final ComponentActivity activity;

    public ViewModelStoreProvider(ComponentActivity activity){
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        ViewModelStore instance = activity.getViewModelStore();
        return instance;
    }
}
