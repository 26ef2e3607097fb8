/*
 * Zero-argument function returning the activity's default CreationExtras; ReminderDetailActivity
 * passes it to ViewModelLazy, which calls it when the view model is first read.
 */
package com.torvozo.p41_bloodpressure.ui.feature.remind.activity;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public CreationExtrasProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return this.activity.getDefaultViewModelCreationExtras();
    }
}
