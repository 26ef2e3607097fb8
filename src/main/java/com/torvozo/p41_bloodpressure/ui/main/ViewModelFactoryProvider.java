package com.torvozo.p41_bloodpressure.ui.main;

import ah.j_2;
import ah.k_2;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import app.functions.a_2;

/**
 * Supplies the activity's default ViewModel factory to ViewModelLazy. It is read only when the
 * view model is first requested.
 */
public final class ViewModelFactoryProvider extends k_2 implements a_2 {
    public final ComponentActivity activity;

    public ViewModelFactoryProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object a() {
        final ViewModelProvider.Factory defaultViewModelProviderFactory = this.activity.n();
        j_2.d(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
        return defaultViewModelProviderFactory;
    }
}
