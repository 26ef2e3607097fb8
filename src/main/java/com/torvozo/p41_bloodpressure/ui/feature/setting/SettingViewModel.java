/*
 * Exposes whether Google Fit sync is on as LiveData and flips it on request. Each new value goes
 * both to the LiveData and to the injected NotificationHelper.
 */
package com.torvozo.p41_bloodpressure.ui.feature.setting;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import app.ui.SavedStateViewModel;

import dagger.hilt.android.lifecycle.HiltViewModel;

import javax.inject.Inject;

import app.setting.NotificationHelper;

@HiltViewModel
public final class SettingViewModel extends SavedStateViewModel {
    public final NotificationHelper settingRepository;

    /**
     * Starts with no value, and nothing in this class loads the stored setting into it.
     */
    public final MutableLiveData<Boolean> _googleFitSynced;
    public final LiveData<Boolean> googleFitSyncedState;
    /** Same instance as settingRepository, under the name the settings screen reads. */
    public final NotificationHelper settings;
    /** Same instance as _googleFitSynced, under the name the settings screen writes. */
    public final MutableLiveData<Boolean> googleFitSynced;

    @Inject
    public SettingViewModel(SavedStateHandle savedStateHandle, NotificationHelper settingRepository) {
        super(savedStateHandle);
        this.settingRepository = settingRepository;
        _googleFitSynced = new MutableLiveData<>();
        googleFitSyncedState = _googleFitSynced;
        settings = settingRepository;
        googleFitSynced = _googleFitSynced;
    }

    public final void toggleSynchronizedGoogleFit() {
        Log.d("hehe111", "toggleSynchronizedGoogleFit: ");
        Boolean synced = _googleFitSynced.getValue();
        // A missing value counts as off, so the first toggle from the empty state sets true.
        boolean isSynchronized = synced == null ? false : synced;
        // setValue must run on the main thread. The LiveData changes before the setting is
        // persisted.
        _googleFitSynced.setValue(!isSynchronized);
        settingRepository.setGoogleFitSynchronized(!isSynchronized);
    }
}
