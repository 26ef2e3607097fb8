package com.torvozo.p41_bloodpressure.ui.feature.blood_sugar;

import ah.k_2;

import androidx.activity.ComponentActivity;

import app.functions.a_2;

/**
 * Used as ViewModelLazy's extras producer and evaluated on first access.
 */
public final class ViewModelExtras extends k_2 implements a_2 {
    public final ComponentActivity activity;

    public ViewModelExtras(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object a() {

        return this.activity.o();
    }
}
