/*
 * ViewModel that passes the saved-state handle to its InterstitialAdViewModel base and keeps a
 * BloodPressureRepository. The constructor throws if either argument is null, and this class
 * defines no methods of its own that use the repository.
 */
package com.torvozo.p41_bloodpressure.ui.feature.bloodpressure.history.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import app.ui.InterstitialAdViewModel;

import kotlin.jvm.internal.Intrinsics;

import app.repository.BloodPressureRepository;

public final class DetailHistoryModel extends InterstitialAdViewModel {
    public final BloodPressureRepository repository;

    public DetailHistoryModel(SavedStateHandle savedStateHandle, BloodPressureRepository bloodPressureRepository) {
        super(savedStateHandle);
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        Intrinsics.checkNotNullParameter(bloodPressureRepository, "bloodPressureRepository");
        this.repository = bloodPressureRepository;
    }
}
