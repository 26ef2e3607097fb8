/*
 * Holds the state of a range-editing dialog. One LiveData holds the range being edited and one
 * holds the save result, and every field alias and getter returns one of those two objects. Plain
 * flags record whether the view was initialized, changed or saved, and which input fields were
 * typed in. convertValue converts a value by the unit index in rangeType and rounds the result to
 * one decimal.
 */
package com.torvozo.p41_bloodpressure.ui.feature.blood_sugar.view_model;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import app.ui.SavedStateViewModel;

import app.bloodsugar.BloodSugarRepository;
import app.bloodsugar.BloodSugarUtils;

import app.bloodsugar.WrapBloodSugarType;

import kotlin.jvm.internal.Intrinsics;

public final class EditRangeViewModel extends SavedStateViewModel {

    public boolean initialized;

    public final BloodSugarRepository repository;

    public final MutableLiveData<WrapBloodSugarType> rangeLiveData;

    public final MutableLiveData<WrapBloodSugarType> itemLiveData;

    public boolean changed;

    public boolean saved;
    /**
     * This is the unit index that convertValue reads. As a Java int field it starts at 0, and at 0
     * values are not converted.
     */
    public int rangeType;
    /**
     * rangeData and itemData are untyped references to the two LiveData objects created in the
     * constructor, not copies.
     */
    public final MutableLiveData rangeData;
    public final MutableLiveData itemData;
    // The same two LiveData under the field names EditRangeDialog reads.
    public final MutableLiveData<WrapBloodSugarType> type;
    public final MutableLiveData<WrapBloodSugarType> mutableType;
    public final MutableLiveData<WrapBloodSugarType> saveEvent;

    /**
     * Set by the dialog when the low, normal or diabetes field was typed in; the unit switch reads
     * and clears them.
     */
    public boolean lowEdited;
    public boolean normalEdited;
    public boolean diabetesEdited;

    // The edited range (rangeLiveData) and the save result (itemLiveData) under the names of the
    // dialog and of the loaders.

    public final MutableLiveData<WrapBloodSugarType> getType() {
        return this.rangeLiveData;
    }

    public final MutableLiveData<WrapBloodSugarType> getMutableType() {
        return this.rangeLiveData;
    }

    public final MutableLiveData<WrapBloodSugarType> getWrapLiveData() {
        return this.rangeLiveData;
    }

    public final MutableLiveData<WrapBloodSugarType> getOriginalLiveData() {
        return this.rangeLiveData;
    }

    public final MutableLiveData<WrapBloodSugarType> getSaveEvent() {
        return this.itemLiveData;
    }

    public final MutableLiveData<WrapBloodSugarType> getResultLiveData() {
        return this.itemLiveData;
    }

    public EditRangeViewModel(SavedStateHandle savedStateHandle, BloodSugarRepository repository) {
        super(savedStateHandle);
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        Intrinsics.checkNotNullParameter(repository, "bloodSugarRepository");
        this.repository = repository;

        this.rangeLiveData = new MutableLiveData<>();

        this.rangeData = this.rangeLiveData;

        this.itemLiveData = new MutableLiveData<>();

        this.itemData = this.itemLiveData;
        this.type = this.rangeLiveData;
        this.mutableType = this.rangeLiveData;
        this.saveEvent = this.itemLiveData;
    }

    public final float convertValue(float value) {
        float result = value;

        // At index 0 the value is only rounded. Any other index goes through
        // BloodSugarUtils.convertUnit first, and rounding applies in both cases.
        if (this.rangeType != 0) {

            result = BloodSugarUtils.convertUnit(this.rangeType, value);
        }

        return BloodSugarUtils.roundOneDecimal(result);
    }
}
