/*
 * Holds a pending sort choice for the history list. sortTypeLive starts at the settings'
 * getCurrentMode and sortOrderLive at isAutoSave. A dialog changes them through the setters, and
 * saveSettings, also reached through sortRecord, writes them back with setUnit and setAutoSave.
 * sortType and sortOrder are raw-typed names for the same two LiveData objects, as are
 * getSortTypeView and getSortOrderView.
 */
package com.torvozo.p41_bloodpressure.ui.feature.bloodpressure.history.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import app.ui.SavedStateViewModel;

import kotlin.jvm.internal.Intrinsics;

import app.ui.measurement.MeasurementSettings;

public final class SortViewModel extends SavedStateViewModel {
    public final MeasurementSettings historyRepository;
    public final MutableLiveData<Integer> sortTypeLive;
    public final MutableLiveData sortType;
    public final MutableLiveData<Boolean> sortOrderLive;
    public final MutableLiveData sortOrder;

    public SortViewModel(SavedStateHandle savedStateHandle, MeasurementSettings historyRepository) {
        super(savedStateHandle);
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        Intrinsics.checkNotNullParameter(historyRepository, "historyRepository");
        this.historyRepository = historyRepository;
        this.sortTypeLive = new MutableLiveData<>();
        this.sortType = this.sortTypeLive;
        this.sortOrderLive = new MutableLiveData<>();
        this.sortOrder = this.sortOrderLive;
        // setValue needs the main thread, so this ViewModel must be constructed there.
        this.sortType.setValue(historyRepository.getCurrentMode());
        this.sortOrder.setValue(historyRepository.isAutoSave());
    }

    /**
     * Writes the type first and then the order, returning at the first null: e.g. type 2 with a
     * null order calls setUnit(2) and skips setAutoSave, and a null type skips both.
     */
    public final void saveSettings() {
        MeasurementSettings settings = this.historyRepository;
        Integer num = this.sortTypeLive.getValue();
        if (num == null) {
            return;
        }
        settings.setUnit(num.intValue());
        MeasurementSettings measurementSettings2 = this.historyRepository;
        Boolean bool = this.sortOrderLive.getValue();
        if (bool == null) {
            return;
        }
        measurementSettings2.setAutoSave(bool.booleanValue());
    }

    /**
     * Only changes the pending LiveData; nothing reaches the settings until saveSettings runs.
     * Like every setter here it must be called on the main thread.
     */
    public final void setSortType(int i) {
        this.sortTypeLive.setValue(Integer.valueOf(i));
    }

    // The names history.dialog.SortDialog uses for the same LiveData and setters.
    public final MutableLiveData<Integer> getSortTypeView() {
        return this.sortTypeLive;
    }

    public final MutableLiveData<Boolean> getSortOrderView() {
        return this.sortOrderLive;
    }

    public final void selectSortType(int i) {
        setSortType(i);
    }

    /**
     * Stores the choice in sortOrderLive only; saveSettings later passes it to setAutoSave.
     */
    public final void selectSortOrder(boolean ascending) {
        this.sortOrderLive.setValue(Boolean.valueOf(ascending));
    }

    /**
     * Saving is the whole action; the list is not re-sorted here.
     */
    public final void sortRecord() {
        saveSettings();
    }
}
