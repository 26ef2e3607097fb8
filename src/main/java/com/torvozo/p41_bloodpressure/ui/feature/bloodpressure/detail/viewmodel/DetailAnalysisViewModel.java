/*
 * ViewModel for a detail analysis screen. It takes a required OrderBloodPressure from saved state
 * under "bundle_order", keeps that object in bundleOrder, sets order from
 * OrderBloodPressure.copyOf of it, and starts a load for order while it is being constructed. Each
 * load launches a LoadDataContinuation, given this ViewModel and the order, on the main dispatcher
 * in viewModelScope, so the coroutine is cancelled when the ViewModel is cleared. loadData and
 * applyOrder start exactly the same load as load.
 */
package com.torvozo.p41_bloodpressure.ui.feature.bloodpressure.detail.viewmodel;

import detail.analysis.LoadDataContinuation;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelKt;

import app.ui.SavedStateViewModel;

import app.health.BloodPressure;
import app.health.OrderBloodPressure;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import app.repository.BloodPressureRepository;

public final class DetailAnalysisViewModel extends SavedStateViewModel {
    public final BloodPressureRepository bloodPressureRepository;
    public OrderBloodPressure bundleOrder;
    public MutableLiveData<Boolean> loadingLive;
    public boolean initialized;
    public OrderBloodPressure order;
    public ArrayList<BloodPressure> bloodPressures;
    public MutableLiveData<BloodPressure> bloodPressuresLive;

    public DetailAnalysisViewModel(SavedStateHandle savedStateHandle, BloodPressureRepository bloodPressureRepository) {
        super(savedStateHandle);
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        Intrinsics.checkNotNullParameter(bloodPressureRepository, "bloodPressureRepository");
        this.bloodPressureRepository = bloodPressureRepository;
        Object orThrow = savedStateHandle.get("bundle_order");
        // checkNotNull throws when the key is missing, so this screen must always be created with
        // "bundle_order" in its saved state.
        Intrinsics.checkNotNull(orThrow);
        this.bundleOrder = (OrderBloodPressure) orThrow;
        // bundleOrder keeps the reference read from saved state, while order, taken from copyOf,
        // is the value that gets loaded.
        this.order = OrderBloodPressure.copyOf(this.bundleOrder);
        this.bloodPressures = new ArrayList<>();
        this.bloodPressuresLive = new MutableLiveData<>();
        this.loadingLive = new MutableLiveData<>();
        // The load starts last, after the list and both LiveData fields exist, so the launched
        // continuation never finds them unset.
        load(this.order);
    }

    /**
     * Starts loading for the given order and returns the Job so callers can cancel or join it.
     * The load sets LiveData values, so it runs on the main thread.
     */
    public final Job load(OrderBloodPressure order) {
        Intrinsics.checkNotNullParameter(order, "order");
        // launch returns at once; the work runs later on the main dispatcher, and the Job is the
        // only handle to it.
        return BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getMain(), CoroutineStart.DEFAULT, new LoadDataContinuation(this, order, null));
    }

    /** The names the range and filter listeners call: both load the given order. */
    public final Job loadData(OrderBloodPressure order) {
        return load(order);
    }

    public final Job applyOrder(OrderBloodPressure order) {
        // Same single line as loadData: no extra state is changed before the load starts.
        return load(order);
    }
}
