/*
 * Hands the activity's default ViewModelProvider.Factory to ViewModelLazy the first time
 * DetailHistoryModel is requested, so the model is built by whatever factory the activity
 * supplies.
 */
package com.torvozo.p41_bloodpressure.ui.feature.bloodpressure.detail.history;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DefaultViewModelFactoryGetter extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public DefaultViewModelFactoryGetter(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = this.activity.getDefaultViewModelProviderFactory();
        // Stops with an exception at this point if the activity returns null, rather than letting
        // ViewModelLazy receive a null factory.
        Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
        return defaultViewModelProviderFactory;
    }
}
