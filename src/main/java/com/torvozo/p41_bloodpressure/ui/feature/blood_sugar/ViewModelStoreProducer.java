/*
 * Gives ViewModelLazy the activity's ViewModelStore when invoked, so the view model is kept in
 * that store and cleared along with it. Holding only the activity reference defers the store
 * lookup until first use.
 */
package com.torvozo.p41_bloodpressure.ui.feature.blood_sugar;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProducer extends Lambda<Object> implements Function0<Object> {
    public final ComponentActivity activity;

    public ViewModelStoreProducer(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        ViewModelStore store = this.activity.getViewModelStore();
        return store;
    }
}
