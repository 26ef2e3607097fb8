/*
 * Holds three LiveData for a list of editable ranges: the unit index, which starts at 0, the
 * chosen range, and the list of ranges. Each one is also stored under several other field names,
 * typed and untyped, that all point at the same object. Observers registered through any name
 * therefore see writes made through any other. The SavedStateHandle is kept under two names too.
 * No loading happens here, so callers fill the list and the selection.
 */
package com.torvozo.p41_bloodpressure.ui.feature.blood_sugar.view_model;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import app.ui.SavedStateViewModel;

import app.bloodsugar.BloodSugarRepository;

import app.bloodsugar.WrapBloodSugarType;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ListEditRangeViewModel extends SavedStateViewModel {

    public final BloodSugarRepository repository;

    public final MutableLiveData<List<WrapBloodSugarType>> listLiveData;

    public final MutableLiveData<WrapBloodSugarType> itemLiveData;

    public final MutableLiveData<Integer> typeLiveData;

    public final MutableLiveData typeData;

    public final MutableLiveData itemData;

    public final MutableLiveData listData;

    /**
     * The handle is stored here as well as being passed to the superclass constructor, and
     * savedState holds the same reference.
     */
    public final SavedStateHandle savedStateHandle;

    // The same live data under the names of the screen, the dialog and the loader: the unit
    // index (typeLiveData), the chosen range (itemLiveData) and the ranges (listLiveData).
    public final MutableLiveData<Integer> unitIndex;
    public final MutableLiveData<WrapBloodSugarType> selectedType;
    public final MutableLiveData<WrapBloodSugarType> mutableSelectedType;
    public final MutableLiveData<List<WrapBloodSugarType>> wrapTypesLiveData;
    // The same again under the names EditRangeFragment and its click handler use.
    public final MutableLiveData<Integer> unitType;
    public final MutableLiveData<Integer> mutableUnitType;
    public final MutableLiveData<List<WrapBloodSugarType>> bloodSugarTypes;
    public final SavedStateHandle savedState;

    public ListEditRangeViewModel(SavedStateHandle savedStateHandle, BloodSugarRepository repository) {
        super(savedStateHandle);
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        Intrinsics.checkNotNullParameter(repository, "bloodSugarRepository");
        this.savedStateHandle = savedStateHandle;
        this.repository = repository;

        this.typeLiveData = new MutableLiveData<>();

        this.typeData = this.typeLiveData;

        this.itemLiveData = new MutableLiveData<>();

        this.itemData = this.itemLiveData;

        this.listLiveData = new MutableLiveData<>();

        this.listData = this.listLiveData;

        // This write goes through the untyped alias, but it sets the same LiveData as
        // typeLiveData. The unit index therefore reads 0 before any caller sets it.
        this.typeData.setValue(0);

        this.unitIndex = this.typeLiveData;
        this.selectedType = this.itemLiveData;
        this.mutableSelectedType = this.itemLiveData;
        this.wrapTypesLiveData = this.listLiveData;
        this.unitType = this.typeLiveData;
        this.mutableUnitType = this.typeLiveData;
        this.bloodSugarTypes = this.listLiveData;
        this.savedState = savedStateHandle;
    }
}
