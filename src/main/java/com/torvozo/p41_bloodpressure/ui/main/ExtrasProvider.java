/*
 * Lazily hands the activity's default view-model creation extras to MainActivity's ViewModelLazy,
 * which calls invoke when the view model is first requested.
 */
package com.torvozo.p41_bloodpressure.ui.main;

import kotlin.jvm.internal.Lambda;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

public final class ExtrasProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public ExtrasProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Read on each call, not cached, so the extras reflect the activity's intent at the time
        // the view model is created.
        return this.activity.getDefaultViewModelCreationExtras();
    }
}
