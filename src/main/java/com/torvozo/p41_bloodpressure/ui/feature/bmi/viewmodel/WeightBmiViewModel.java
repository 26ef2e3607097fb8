/*
 * A view model with no state beyond the SavedStateHandle given to its base class; construction
 * throws when that handle is null.
 */
package com.torvozo.p41_bloodpressure.ui.feature.bmi.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import app.ui.SavedStateViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class WeightBmiViewModel extends SavedStateViewModel {

    public WeightBmiViewModel(SavedStateHandle savedStateHandle) {
        super(savedStateHandle);
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        // Live data instances are created but not kept.
        new MutableLiveData<>();
        new MutableLiveData<>();
    }
}
