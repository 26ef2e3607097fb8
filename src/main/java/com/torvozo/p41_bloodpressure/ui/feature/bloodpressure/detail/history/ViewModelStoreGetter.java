/*
 * Hands the activity's ViewModelStore to ViewModelLazy when DetailHistoryModel is first requested,
 * failing fast on null. The model is kept in that store, so it lives as long as the store does,
 * across configuration changes.
 */
package com.torvozo.p41_bloodpressure.ui.feature.bloodpressure.detail.history;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreGetter extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public ViewModelStoreGetter(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        ViewModelStore viewModelStore = this.activity.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
        return viewModelStore;
    }
}
