package com.torvozo.p41_bloodpressure.ui.main;

import ah.j_2;
import ah.k_2;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import app.functions.a_2;

/**
 * Supplies the activity's ViewModelStore, so the view model lives as long as that store.
 */
public final class ViewModelStoreProvider extends k_2 implements a_2 {
    public final ComponentActivity activity;

    public ViewModelStoreProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object a() {
        final ViewModelStore viewModelStore = this.activity.u();
        j_2.d(viewModelStore, "viewModelStore");
        return viewModelStore;
    }
}
