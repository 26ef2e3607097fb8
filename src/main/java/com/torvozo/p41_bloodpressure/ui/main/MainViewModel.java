package com.torvozo.p41_bloodpressure.ui.main;

import ah.j_2;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import app.ui.SavedStateViewModel;

import googlefit.ThemeManager;

import repository.PreferencesRepository;

public final class MainViewModel extends SavedStateViewModel {

    public final PreferencesRepository mainRepository;

    public final ThemeManager googleFitRepository;

    public final MutableLiveData<Float> tabWidth;

    /**
     * This is the same object as tabWidth, so values written to tabWidth reach observers of
     * tabWidthLiveData.
     */
    public final MutableLiveData tabWidthLiveData;

    public MainViewModel(final SavedStateHandle savedStateHandle, PreferencesRepository mainRepository, ThemeManager googleFitRepository)
    {
        super(savedStateHandle);
        j_2.e(savedStateHandle, "savedStateHandle");
        j_2.e(mainRepository, "mainRepository");
        j_2.e(googleFitRepository, "goggleFitRepository");
        this.mainRepository = mainRepository;
        this.googleFitRepository = googleFitRepository;
        MutableLiveData<Float> tabWidth = new MutableLiveData<>();
        this.tabWidth = tabWidth;
        this.tabWidthLiveData = tabWidth;

    }
}
