/*
 * Holds three integer LiveData values for the home screen, together with the settings object it
 * was built with. Each value can be reached under two fields, a numbered one and a named one,
 * which refer to one shared LiveData object.
 */
package com.torvozo.p41_bloodpressure.ui.feature.home;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import app.ui.SavedStateViewModel;

import kotlin.jvm.internal.Intrinsics;

import app.prefs.BloodPressureSettings;

public final class HomeViewModel extends SavedStateViewModel {
    public final BloodPressureSettings sharePref;
    public MutableLiveData<Integer> intLiveData1;
    public MutableLiveData<Integer> intLiveData2;
    public MutableLiveData<Integer> intLiveData3;
    /** The names HomeFragment reads the three values under: systolic, diastolic and pulse. */
    public final MutableLiveData<Integer> systolic;
    public final MutableLiveData<Integer> diastolic;
    public final MutableLiveData<Integer> pulse;

    public HomeViewModel(SavedStateHandle savedStateHandle, BloodPressureSettings bloodPressureSettings) {
        super(savedStateHandle);
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        Intrinsics.checkNotNullParameter(bloodPressureSettings, "sharePref");
        this.sharePref = bloodPressureSettings;
        // The named finals below copy these references once; reassigning a numbered field later
        // would split the pair and leave observers of the named field on the old object.
        this.intLiveData1 = new MutableLiveData<>();
        this.intLiveData2 = new MutableLiveData<>();
        this.intLiveData3 = new MutableLiveData<>();
        this.systolic = intLiveData1;
        this.diastolic = intLiveData2;
        this.pulse = intLiveData3;
    }
}
