package com.torvozo.p41_bloodpressure.ui.feature.blood_sugar;

import ah.k_2;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import app.functions.a_2;

/**
 * Factory producer for ViewModelLazy. Evaluated only on first access, after construction, not in
 * the activity constructor.
 */
public final class ViewModelFactory extends k_2 implements a_2 {
    public final ComponentActivity activity;

    public ViewModelFactory(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object a() {
        ViewModelProvider.Factory factory = this.activity.getDefaultViewModelProviderFactory();
        return factory;
    }
}
