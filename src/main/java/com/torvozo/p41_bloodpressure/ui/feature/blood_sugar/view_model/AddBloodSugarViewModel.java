package com.torvozo.p41_bloodpressure.ui.feature.blood_sugar.view_model;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import app.ui.SavedStateViewModel;

import app.bloodsugar.BloodSugarRepository;
import app.bloodsugar.BloodSugarUtils;

import app.bloodsugar.BloodSugar;
import app.bloodsugar.BloodSugarType;

import kotlin.jvm.internal.Intrinsics;

public final class AddBloodSugarViewModel extends SavedStateViewModel {

    public final BloodSugarRepository repository;
    public final MutableLiveData<BloodSugar> sugarLiveData;
    public final MutableLiveData<Boolean> enabledLiveData;

    public final MutableLiveData<Boolean> validLiveData;

    public BloodSugarType defaultRange;

    public boolean unitChanged;

    public int unitType;

    /**
     * The measurement type the reading is saved under; the first type shown becomes the choice.
     */
    public BloodSugarType selectedType = BloodSugarUtils.defaultRange;

    public final MutableLiveData<Boolean> bloodSugarChanged = new MutableLiveData<>();

    /** The range reload after an edit reports through the same live data as a type change. */
    public final MutableLiveData<Boolean> updatedLiveData = bloodSugarChanged;

    /**
     * True while the host shows its pages, false while the add screen is open. saveEnabled and
     * fragmentStopped are the same live data under the names its writers use.
     */
    public final MutableLiveData<Boolean> isHome = new MutableLiveData<>(true);
    public final MutableLiveData<Boolean> saveEnabled = isHome;
    public final MutableLiveData<Boolean> fragmentStopped = isHome;

    public final void setUnitMg() {
        switchUnit(0);
    }

    public final void setUnitMmol() {
        switchUnit(1);
    }

    public AddBloodSugarViewModel(SavedStateHandle savedStateHandle, BloodSugarRepository repository) {
        super(savedStateHandle);
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        Intrinsics.checkNotNullParameter(repository, "bloodSugarRepository");
        this.repository = repository;

        this.defaultRange = BloodSugarUtils.defaultRange;

        this.enabledLiveData = new MutableLiveData<>();
        this.validLiveData = new MutableLiveData<>();

        this.sugarLiveData = new MutableLiveData<>();

        this.sugarLiveData.setValue(repository.getCurrentRecord());

        this.enabledLiveData.setValue(true);
    }

    /**
     * Does nothing when no record is loaded or the unit is already the one shown. Otherwise it
     * rescales the loaded record's value in place and marks the unit as changed.
     */
    public final void switchUnit(int type) {
        BloodSugar record = this.sugarLiveData.getValue();

        if (record != null && type != this.unitType) {
            float value = record.value;

            this.unitChanged = true;

            this.unitType = type;

            // glucose: 1 mmol/L equals 18 mg/dL
            float result = type == 0 ? value * 18.0F : value / 18.0F;

            Log.d("log_swich_value", "result: " + result + ", type: " + type);

            // The same record object is changed and posted again, not a copy.
            record.value = result;

            this.sugarLiveData.setValue(record);

            this.enabledLiveData.setValue(true);
        }
    }

    /**
     * Uses the unit from the last switchUnit call. Before any call, unitType is 0.
     */
    public final float convertValue(float value) {
        return this.repository.convertValue(this.unitType, value);
    }
}
