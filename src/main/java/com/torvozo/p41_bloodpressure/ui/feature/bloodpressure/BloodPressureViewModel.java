/*
 * Keeps a blood pressure date-range order in one LiveData for a record screen, and offers a reload
 * of the stored readings through the repository. saveOrder publishes a new order only when its
 * start or end date differs from the current one. A repeated range therefore does not notify
 * observers.
 */
package com.torvozo.p41_bloodpressure.ui.feature.bloodpressure;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import app.ui.SavedStateViewModel;

import app.prefs.BloodPressureSettings;

import app.repository.BloodPressureRepository;

import kotlin.jvm.internal.Intrinsics;

import app.health.OrderBloodPressure;

public final class BloodPressureViewModel extends SavedStateViewModel {

    /**
     * The field is not final, so the LiveData object itself can be replaced. saveOrder and the
     * getter read this field on each call.
     */
    public MutableLiveData<OrderBloodPressure> orderLiveData;

    public final BloodPressureRepository repository;

    public final BloodPressureSettings sharePref;

    public final void saveOrder(OrderBloodPressure order) {
        Intrinsics.checkNotNullParameter(order, "order");

        OrderBloodPressure current = this.orderLiveData.getValue();
        // An order is published when there is no current value or when either date differs. The
        // second getValue re-reads the same LiveData before comparing end dates. An order with the
        // same start and end as the current one is dropped, and no observer fires.
        if (current == null || order.startDate != current.startDate
                || (current = this.orderLiveData.getValue()) == null || order.endDate != current.endDate) {

            this.orderLiveData.setValue(order);
        }
    }

    /** saveOrder under the name the record screen's popups call. */
    public final void setOrder(OrderBloodPressure order) {
        saveOrder(order);
    }

    public BloodPressureViewModel(SavedStateHandle savedStateHandle, BloodPressureRepository repository, BloodPressureSettings sharePref) {
        super(savedStateHandle);
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        Intrinsics.checkNotNullParameter(repository, "bloodPressureRepository");
        Intrinsics.checkNotNullParameter(sharePref, "sharePref");
        this.repository = repository;
        this.sharePref = sharePref;

        this.orderLiveData = new MutableLiveData<>();
    }

    /** The range order under the name the record screen uses: the same LiveData as orderLiveData. */
    public final MutableLiveData<OrderBloodPressure> getOrderBloodPressure() {
        return this.orderLiveData;
    }

    /** Reads every stored reading into ReadingStore, which the record screen's tabs draw from. */
    public final void loadAllRecords() {
        app.bloodpressure.ReadingStore.reloadReadings(this.repository.getAll());
    }
}
