/*
 * A no-argument function that returns the activity's default view model creation extras when
 * ViewModelLazy invokes it. The extras are read at call time, not when this object is built.
 */
package com.torvozo.p41_bloodpressure.ui.feature.blood_sugar;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelExtras extends Lambda<Object> implements Function0<Object> {
    public final ComponentActivity activity;

    public ViewModelExtras(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {

        return this.activity.getDefaultViewModelCreationExtras();
    }
}
