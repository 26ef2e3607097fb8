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
     * Not final, so the field itself can be replaced, and observers on the old object would stop
     * getting updates.
     */
    public MutableLiveData<OrderBloodPressure> orderLiveData;

    public final BloodPressureRepository repository;

    public final BloodPressureSettings sharePref;

    /**
     * Posts only when there is no current order, or when its startDate or endDate differs. An
     * order with the same dates is not posted again.
     */
    public final void saveOrder(OrderBloodPressure order) {
        Intrinsics.checkNotNullParameter(order, "order");

        OrderBloodPressure current = this.orderLiveData.getValue();
        if (current == null || order.startDate != current.startDate
                || (current = this.orderLiveData.getValue()) == null || order.endDate != current.endDate) {

            this.orderLiveData.setValue(order);
        }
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
}
