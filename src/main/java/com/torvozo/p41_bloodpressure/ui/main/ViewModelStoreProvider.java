/*
 * Gives MainActivity's ViewModelLazy the activity's ViewModelStore, so the view model is kept in
 * the activity's store.
 */
package com.torvozo.p41_bloodpressure.ui.main;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public ViewModelStoreProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Fetched only when invoked, since the store cannot be read before the activity is
        // attached.
        final ViewModelStore viewModelStore = this.activity.getViewModelStore();
        // Fails at once with a named error if the store is null.
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
        return viewModelStore;
    }
}
