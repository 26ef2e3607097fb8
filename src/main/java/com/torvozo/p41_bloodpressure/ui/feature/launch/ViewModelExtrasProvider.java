/*
 * A zero-argument function that returns its activity's default view-model creation extras each
 * time it is invoked; WalkThoughtActivity passes it to ViewModelLazy as the extras source.
 */
package com.torvozo.p41_bloodpressure.ui.feature.launch;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelExtrasProvider extends Lambda<CreationExtras> implements Function0<CreationExtras> {
    public final ComponentActivity activity;

    public ViewModelExtrasProvider(ComponentActivity activity) {
        // The 0 is the Kotlin lambda arity, matching Function0.
        super(0);
        this.activity = activity;
    }

    @Override
    public final CreationExtras invoke() {
        // Read on every call, not cached here.
        return this.activity.getDefaultViewModelCreationExtras();
    }
}
