/*
 * Holds the state for the blood pressure tracking screen: the loaded records, three integer
 * series, two parallel sets of float, label and integer lists, a chart range, and observable
 * selection and loading values. The constructor starts every list empty, so callers can add to
 * them without null checks.
 */
package com.torvozo.p41_bloodpressure.ui.feature.bloodpressure.track;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import app.ui.SavedStateViewModel;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import app.health.BloodPressure;
import app.health.OrderBloodPressure;

public final class TrackViewModel extends SavedStateViewModel {
    public ArrayList<BloodPressure> records;
    public ArrayList<Integer> firstValues;
    public ArrayList<Integer> secondValues;
    public ArrayList<Integer> thirdValues;
    public ArrayList<Float> floatValues;
    public ArrayList<String> labels;
    public ArrayList<Integer> intValues;
    public ArrayList<Float> floatValues2;
    public ArrayList<String> labels2;
    public ArrayList<Integer> intValues2;
    public OrderBloodPressure chartRange;
    public MutableLiveData<Integer> selectedFirst;
    public MutableLiveData<Integer> selectedSecond;
    public MutableLiveData<Integer> selectedThird;
    public MutableLiveData<Boolean> isLoading;

    public TrackViewModel(SavedStateHandle savedStateHandle) {
        super(savedStateHandle);
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        this.records = new ArrayList<BloodPressure>();
        this.firstValues = new ArrayList<Integer>();
        this.secondValues = new ArrayList<Integer>();
        this.thirdValues = new ArrayList<Integer>();
        this.floatValues = new ArrayList<Float>();
        this.labels = new ArrayList<String>();
        this.intValues = new ArrayList<Integer>();
        this.floatValues2 = new ArrayList<Float>();
        this.labels2 = new ArrayList<String>();
        this.intValues2 = new ArrayList<Integer>();
        // Created with argument 0 rather than left null, so the range can be read before anything
        // changes it.
        this.chartRange = new OrderBloodPressure(0);
        // The three selection holders and the loading flag start with no value, so observers
        // receive nothing until something sets them.
        this.selectedFirst = new MutableLiveData<Integer>();
        this.selectedSecond = new MutableLiveData<Integer>();
        this.selectedThird = new MutableLiveData<Integer>();
        this.isLoading = new MutableLiveData<Boolean>();
    }
}
