/*
 * Supplies the activity's default ViewModelProvider.Factory to ViewModelLazy on demand. The call
 * super(0) records an arity of zero, matching Function0, and the factory is fetched only when
 * invoke runs.
 */
package com.torvozo.p41_bloodpressure.ui.feature.blood_sugar;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactory extends Lambda<Object> implements Function0<Object> {
    public final ComponentActivity activity;

    public ViewModelFactory(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory factory = this.activity.getDefaultViewModelProviderFactory();
        return factory;
    }
}
