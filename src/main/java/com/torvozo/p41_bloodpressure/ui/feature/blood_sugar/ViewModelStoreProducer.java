package com.torvozo.p41_bloodpressure.ui.feature.blood_sugar;

import ah.k_2;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import app.functions.a_2;

/**
 * Gives this activity's store, so the view model is kept across configuration changes.
 */
public final class ViewModelStoreProducer extends k_2 implements a_2 {
    public final ComponentActivity activity;

    public ViewModelStoreProducer(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object a() {
        ViewModelStore store = this.activity.getViewModelStore();
        return store;
    }
}
