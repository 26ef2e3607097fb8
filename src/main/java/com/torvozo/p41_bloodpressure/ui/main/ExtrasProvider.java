package com.torvozo.p41_bloodpressure.ui.main;

import ah.k_2;

import androidx.activity.ComponentActivity;

import app.functions.a_2;

/**
 * Supplies the activity's creation extras to ViewModelLazy.
 */
public final class ExtrasProvider extends k_2 implements a_2 {
    public final ComponentActivity activity;

    public ExtrasProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object a() {
        return this.activity.o();
    }
}
