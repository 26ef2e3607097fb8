/*
 * Holds a session controller and two measurement repositories and, as soon as it is built, starts
 * LaunchViewModelGetData on the IO dispatcher, passing itself in. The coroutine belongs to the
 * view-model scope, so clearing the view model cancels it. WalkThoughtActivity obtains it lazily
 * through ViewModelLazy.
 */
package com.torvozo.p41_bloodpressure.ui.feature.launch;

import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.Dispatchers;

import app.ui.SavedStateViewModel;

import app.ui.hilt.LaunchViewModelGetData;
import app.ui.hilt.SessionController;

import kotlinx.coroutines.BuildersKt;

import app.repository.BloodPressureRepository;
import repository.WeightBmiRepository;

import kotlin.jvm.internal.Intrinsics;

public final class LaunchViewModel extends SavedStateViewModel {
    public final SessionController appRepository;
    public final BloodPressureRepository bloodPressureRepository;
    public final WeightBmiRepository weightBmiRepository;

    public LaunchViewModel(SavedStateHandle savedStateHandle, SessionController appRepository, BloodPressureRepository bloodPressureRepository, WeightBmiRepository weightBmiRepository) {
        super(savedStateHandle);
        // The checks run after super(...), so a null savedStateHandle reaches the superclass
        // before this one fails; each check throws naming its parameter.
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        Intrinsics.checkNotNullParameter(appRepository, "appRepository");
        Intrinsics.checkNotNullParameter(bloodPressureRepository, "bloodPressureRepository");
        Intrinsics.checkNotNullParameter(weightBmiRepository, "weightBmiRepository");
        // The fields are set before the launch below because an IO-dispatched coroutine may start
        // on another thread at once and read them.
        this.appRepository = appRepository;
        this.bloodPressureRepository = bloodPressureRepository;
        this.weightBmiRepository = weightBmiRepository;
        // Starts loading the launch data in the view model's scope.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new LaunchViewModelGetData(this, null));
    }
}
