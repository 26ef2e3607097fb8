/*
 * Holds the four history filter choices as integer LiveData, seeded from MeasurementSettings when
 * the ViewModel is built: typeFilter from getPosture, periodFilter from getTimeRange, statusFilter
 * from getFormat and rangeFilter from getSide. Every other LiveData field points to one of those
 * four objects instead of creating its own, so a value set under any name shows under all of its
 * aliases. The settings object is stored under three names, one of them cast to
 * FilterLabelProvider.
 */
package com.torvozo.p41_bloodpressure.ui.feature.bloodpressure.history.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import app.ui.SavedStateViewModel;

import kotlin.jvm.internal.Intrinsics;

import app.ui.measurement.MeasurementSettings;
import app.labels.FilterLabelProvider;

public final class FilterViewModel extends SavedStateViewModel {
    /**
     * Raw-typed field, assigned in the constructor to the same object as periodFilter.
     */
    public final MutableLiveData periodFilterLive;
    public final MutableLiveData rangeFilterLive;
    public final MutableLiveData statusFilterLive;
    public final MutableLiveData typeFilterLive;
    public final MutableLiveData<Integer> typeFilter = new MutableLiveData<>();
    public final MutableLiveData<Integer> periodFilter = new MutableLiveData<>();
    public final MutableLiveData<Integer> statusFilter = new MutableLiveData<>();
    public final MutableLiveData<Integer> rangeFilter = new MutableLiveData<>();
    public final MeasurementSettings historyRepository;
    /** The settings' own label texts (LabelledSettings). */
    public final FilterLabelProvider labelProvider;
    /** The names the filter dialog's apply button reads: the settings and the four choices. */
    public final MeasurementSettings settings;
    public final MutableLiveData<Integer> posture;
    public final MutableLiveData<Integer> timeRange;
    public final MutableLiveData<Integer> mode;
    public final MutableLiveData<Integer> side;
    /** The posture choice (periodFilter) under the name the stand, sit and lie buttons set. */
    public final MutableLiveData<Integer> selectedFilter;

    public FilterViewModel(SavedStateHandle savedStateHandle, MeasurementSettings historyRepository) {
        super(savedStateHandle);
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        Intrinsics.checkNotNullParameter(historyRepository, "historyRepository");
        this.historyRepository = historyRepository;
        // The cast requires the supplied settings object to also implement FilterLabelProvider; if
        // it does not, construction fails with ClassCastException.
        this.labelProvider = (FilterLabelProvider) historyRepository;
        this.settings = historyRepository;
        // Alias map: posture is typeFilter, timeRange is periodFilter, mode is statusFilter, side
        // is rangeFilter, and selectedFilter is periodFilter as well.
        this.posture = this.typeFilter;
        this.timeRange = this.periodFilter;
        this.mode = this.statusFilter;
        this.side = this.rangeFilter;
        this.selectedFilter = this.periodFilter;
        this.typeFilterLive = this.typeFilter;
        this.periodFilterLive = this.periodFilter;
        this.statusFilterLive = this.statusFilter;
        this.rangeFilterLive = this.rangeFilter;
        // setValue must run on the main thread, so this ViewModel has to be built there; each
        // choice starts as the current setting, e.g. a stored posture of 2 makes typeFilter 2.
        this.typeFilterLive.setValue(historyRepository.getPosture());
        this.periodFilterLive.setValue(historyRepository.getTimeRange());
        this.statusFilterLive.setValue(historyRepository.getFormat());
        this.rangeFilterLive.setValue(historyRepository.getSide());
    }
}
