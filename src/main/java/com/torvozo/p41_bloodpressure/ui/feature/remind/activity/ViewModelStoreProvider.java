/*
 * Zero-argument function returning the activity's ViewModelStore, where ViewModelLazy keeps and
 * finds the view model, so one instance survives configuration changes.
 */
package com.torvozo.p41_bloodpressure.ui.feature.remind.activity;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public ViewModelStoreProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        ViewModelStore store = this.activity.getViewModelStore();
        // The store is read only when this is invoked, so the activity must be attached by then.
        Intrinsics.checkNotNullExpressionValue(store, "viewModelStore");
        return store;
    }
}
