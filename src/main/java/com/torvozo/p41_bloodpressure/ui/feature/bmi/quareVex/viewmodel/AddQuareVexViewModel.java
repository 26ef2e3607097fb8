/*
 * Holds one BMI record under edit in a LiveData, with its height and weight cached in metric and
 * imperial units and its BMI category in a second LiveData. The height, weight and date setters
 * change the published record in place, recompute its BMI where needed, and then call refresh.
 * refresh launches SyncWeightBmiJob in the view model scope, which publishes the same object again
 * and rederives the unit caches and the category from it. A record must first be given through
 * setBmiInfo; until that job has run, both LiveData values stay null and the setters change
 * nothing. saveRecord hands the current record to SaveWeightBmiJob on the IO dispatcher.
 */
package com.torvozo.p41_bloodpressure.ui.feature.bmi.quareVex.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelKt;

import app.ui.SavedStateViewModel;

import java.util.ArrayList;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineStart;

import app.health.BmiInfo;
import app.health.TypeBmi;

import repository.WeightBmiRepository;

import app.bloodpressure.BmiUtils;

public final class AddQuareVexViewModel extends SavedStateViewModel {
    public final WeightBmiRepository weightBmiRepository;
    public MutableLiveData<BmiInfo> bmiInfoLiveData;
    public MutableLiveData<TypeBmi> typeBmiLiveData;
    /**
     * Cached unit values of the record, written by setHeight and setWeight when a value changes
     * and rederived by SyncWeightBmiJob each time it publishes a record.
     */
    public int feet;
    public float inches, weightKg, heightCm, weightLbs;

    public final void updateDate(long date) {
        BmiInfo bmiInfo = bmiInfoLiveData.getValue();
        if (bmiInfo != null)
            bmiInfo.date = date;
        // Runs even when no record is set, so observers hear of a date change; with a null record
        // the job only logs.
        refresh(this);
    }

    public final void setHeight(float height) {
        BmiInfo bmiInfo = bmiInfoLiveData.getValue();
        // When the height changed, feet are whole feet, truncated: 175 cm / 30.48 = 5.74 gives 5.
        if (bmiInfo != null && bmiInfo.height != height) {
            bmiInfo.height = height;
            (this).heightCm = height;
            (this).feet = (int) (height / 30.48F);
            (this).inches = BmiUtils.getInchesPart(height);
        }
        // BMI is recomputed even when the height was unchanged, so a stale bmi is corrected as
        // well; it is written only when it differs.
        BmiInfo current = bmiInfoLiveData.getValue();
        if (current != null) {
            float bmi = BmiUtils.computeBmi(current.height, current.weight);
            BmiInfo latest = bmiInfoLiveData.getValue();
            if (latest != null && latest.bmi != bmi) {
                latest.bmi = bmi;
            }
        }
        refresh(this);
    }

    public final void setWeight(float weight) {
        BmiInfo bmiInfo = bmiInfoLiveData.getValue();
        // When the weight changed, pounds are kilograms times 2.204623: 70 kg gives about 154.32
        // lb.
        if (bmiInfo != null && bmiInfo.weight != weight) {
            bmiInfo.weight = weight;
            (this).weightKg = weight;
            (this).weightLbs = weight * 2.204623F;
        }
        BmiInfo current = bmiInfoLiveData.getValue();
        if (current != null) {
            float bmi = BmiUtils.computeBmi(current.height, current.weight);
            BmiInfo latest = bmiInfoLiveData.getValue();
            if (latest != null && latest.bmi != bmi) {
                latest.bmi = bmi;
            }
        }
        refresh(this);
    }

    public AddQuareVexViewModel(SavedStateHandle savedStateHandle, WeightBmiRepository weightBmiRepository) {
        super(savedStateHandle);
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        Intrinsics.checkNotNullParameter(weightBmiRepository, "weightBmiRepository");
        this.weightBmiRepository = weightBmiRepository;
        this.bmiInfoLiveData = new MutableLiveData<>();
        this.typeBmiLiveData = new MutableLiveData<>();
    }

    /**
     * Republishes whatever record is current, which also rederives the unit caches and the
     * category from it.
     */
    public static void refresh(AddQuareVexViewModel addQuareVexViewModel) {
        addQuareVexViewModel.syncWeightBmi(addQuareVexViewModel.bmiInfoLiveData.getValue());
    }

    public final void syncWeightBmi(BmiInfo bmiInfo) {
        // The view model scope cancels this job when the view model is cleared and runs it on the
        // main dispatcher, where LiveData.setValue may be called.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SyncWeightBmiJob(bmiInfo, this, null));
    }

    /**
     * The record being edited, under the name the activity observes.
     */
    public final MutableLiveData<BmiInfo> getInfo() {
        return bmiInfoLiveData;
    }

    /**
     * The BMI category of the record being edited.
     */
    public final MutableLiveData<TypeBmi> getBmiType() {
        return typeBmiLiveData;
    }

    public final float getInch() {
        return inches;
    }

    public final float getWeightLb() {
        return weightLbs;
    }

    /**
     * Starts editing the given record: it is published and the cached unit values follow it.
     */
    public final void setBmiInfo(BmiInfo bmiInfo) {
        syncWeightBmi(bmiInfo);
    }

    public final void setTime(long date) {
        updateDate(date);
    }

    /**
     * Recomputes the BMI after the age, gender, height or weight was changed in place, and
     * publishes the record again.
     */
    public final void updateBmi() {
        BmiInfo current = bmiInfoLiveData.getValue();
        if (current != null) {
            current.bmi = BmiUtils.computeBmi(current.height, current.weight);
        }
        refresh(this);
    }

    /**
     * Stores the record being edited in weight_bmi, off the main thread.
     */
    public final void saveRecord() {
        BmiInfo current = bmiInfoLiveData.getValue();
        // Nothing is saved until a record has been published.
        if (current == null) {
            return;
        }
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new SaveWeightBmiJob(current, this, null));
    }
}
