/*
 * Passes the saved state handle to InterstitialAdViewModel and keeps the WeightBmiRepository it is
 * given. Both arguments are null-checked right after the superclass constructor runs, so a null
 * repository fails construction before it is stored.
 */
package com.torvozo.p41_bloodpressure.ui.feature.bmi.evdaRio.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import app.ui.InterstitialAdViewModel;

import kotlin.jvm.internal.Intrinsics;

import repository.WeightBmiRepository;

public final class DetailEvdaRioModel extends InterstitialAdViewModel {
    public final WeightBmiRepository weightBmiRepository;

    public DetailEvdaRioModel(SavedStateHandle savedStateHandle, WeightBmiRepository weightBmiRepository) {
        super(savedStateHandle);
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        Intrinsics.checkNotNullParameter(weightBmiRepository, "weightBmiRepository");
        this.weightBmiRepository = weightBmiRepository;
    }
}
