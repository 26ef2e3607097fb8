/*
 * Holds what MainActivity shares with its pages. The settings repository computes tab widths. The
 * ThemeManager is set up with Google Fit and permissions. One width LiveData is published under
 * two field names.
 */
package com.torvozo.p41_bloodpressure.ui.main;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import app.ui.SavedStateViewModel;

import app.theme.ThemeManager;

import app.data.PreferencesRepository;

public final class MainViewModel extends SavedStateViewModel {

    public final PreferencesRepository mainRepository;

    /**
     * MainActivity calls initialize on this object with the Google Fit manager and permission
     * helper during initView.
     */
    public final ThemeManager googleFitRepository;

    public final MutableLiveData<Float> tabWidth;

    /**
     * Same object as tabWidth: values set through tabWidth are observed through this field, so
     * both names always agree.
     */
    public final MutableLiveData tabWidthLiveData;

    public MainViewModel(final SavedStateHandle savedStateHandle, PreferencesRepository mainRepository, ThemeManager googleFitRepository)
    {
        super(savedStateHandle);
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        Intrinsics.checkNotNullParameter(mainRepository, "mainRepository");
        Intrinsics.checkNotNullParameter(googleFitRepository, "goggleFitRepository");
        this.mainRepository = mainRepository;
        this.googleFitRepository = googleFitRepository;
        MutableLiveData<Float> tabWidth = new MutableLiveData<>();
        this.tabWidth = tabWidth;
        this.tabWidthLiveData = tabWidth;

    }
}
