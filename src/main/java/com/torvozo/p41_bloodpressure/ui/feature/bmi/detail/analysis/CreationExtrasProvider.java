/*
 * Hands ViewModelLazy the activity's default CreationExtras when invoked, so the view model is
 * created with the same extras the activity supplies by default.
 */
package com.torvozo.p41_bloodpressure.ui.feature.bmi.detail.analysis;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda implements Function0 {
    private final ComponentActivity activity;
    public CreationExtrasProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        return activity.getDefaultViewModelCreationExtras();
    }
}
