/*
 * A zero-argument function that returns the activity's own ViewModelStore, so a view model
 * requested through it lives as long as that store.
 */
package com.torvozo.p41_bloodpressure.ui.feature.launch;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    public final ComponentActivity activity;

    public ViewModelStoreProvider(ComponentActivity activity) {
        // Arity 0 for the Kotlin lambda base.
        super(0);
        this.activity = activity;
    }

    @Override
    public final ViewModelStore invoke() {
        ViewModelStore store = this.activity.getViewModelStore();
        // Throws here if the platform getter returns null, naming the expression.
        Intrinsics.checkNotNullExpressionValue(store, "viewModelStore");
        return store;
    }
}
