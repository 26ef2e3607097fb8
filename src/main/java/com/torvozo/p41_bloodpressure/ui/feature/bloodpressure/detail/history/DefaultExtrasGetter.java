/*
 * Hands the activity's default view model creation extras to ViewModelLazy when DetailHistoryModel
 * is first requested, so the model is created with the same extras the activity offers any view
 * model.
 */
package com.torvozo.p41_bloodpressure.ui.feature.bloodpressure.detail.history;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultExtrasGetter extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public DefaultExtrasGetter(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return this.activity.getDefaultViewModelCreationExtras();
    }
}
