/*
 * Keeps one blood pressure reading under edit in currentRecord and the type derived from it in
 * uiState. The toggle and setter methods change fields of the held BloodPressure in place, then
 * call notifyChanged, which hands the same object back to postRecord so both LiveData emit again.
 * loadData starts AddRecordBloodPressureCoroutine on the IO dispatcher within the view model
 * scope, and isTimestampUnique checks the edited date against the readings held in ReadingStore.
 */
package com.torvozo.p41_bloodpressure.ui.feature.bloodpressure.record;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelKt;

import app.ui.SavedStateViewModel;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import app.health.BloodPressure;
import app.health.TypePressure;

import app.repository.BloodPressureRepository;

import app.ui.tutorial.AddRecordBloodPressureCoroutine;

import app.bloodpressure.ReadingStore;

public final class AddRecordViewModel extends SavedStateViewModel {
    public final BloodPressureRepository bloodPressureRepository;
    /**
     * Starts out holding a record stamped with the construction time, so the toggles have an
     * object to change before anything is loaded.
     */
    public MutableLiveData<BloodPressure> currentRecord;
    public MutableLiveData<TypePressure> uiState;

    public final void loadData() {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new AddRecordBloodPressureCoroutine(this, null));
    }

    public final void toggleFirstOption(int value) {
        BloodPressure current = this.currentRecord.getValue();
        if (current != null) {
            // Choosing the value already set clears it to 0, so arm 2 toggled with 2 becomes 0,
            // while arm 0 toggled with 2 becomes 2.
            current.arm = current.arm == value ? 0 : value;
        }
        // Runs even when no record is held; postRecord then ignores the null and nothing is
        // emitted.
        notifyChanged(this);
    }

    public final void toggleSecondOption(int value) {
        BloodPressure current = this.currentRecord.getValue();
        if (current != null) {
            current.bodyPosition = current.bodyPosition == value ? 0 : value;
        }
        notifyChanged(this);
    }

    /** The name the position buttons (stand 1, sit 2) use for toggleSecondOption. */
    public final void selectType(int value) {
        toggleSecondOption(value);
    }

    public final void setTimestamp(long timestamp) {
        BloodPressure current = this.currentRecord.getValue();
        if (current != null) {
            current.date = timestamp;
        }
        notifyChanged(this);
    }

    public final boolean isTimestampUnique() {
        BloodPressure current = this.currentRecord.getValue();
        if (current == null) {
            return true;
        }
        ArrayList<BloodPressure> all = ReadingStore.readings;
        for (BloodPressure bp : all) {
            // Dates match only on the exact same millisecond, so readings one millisecond apart
            // count as unique.
            if (current.date == bp.date) {
                return false;
            }
        }
        return true;
    }

    public static void notifyChanged(AddRecordViewModel model) {
        model.postRecord(model.currentRecord.getValue());
    }

    public final void postRecord(BloodPressure bloodPressure) {
        if (bloodPressure != null) {
            // Setting the same, already mutated object again is what makes observers see the
            // change; setValue must run on the main thread.
            this.currentRecord.setValue(bloodPressure);
            TypePressure type = ReadingStore.ruleFor(bloodPressure);
            this.uiState.setValue(type);
        }
    }

    public AddRecordViewModel(SavedStateHandle savedStateHandle, BloodPressureRepository bloodPressureRepository) {
        super(savedStateHandle);
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        Intrinsics.checkNotNullParameter(bloodPressureRepository, "bloodPressureRepository");
        this.bloodPressureRepository = bloodPressureRepository;
        BloodPressure initial = new BloodPressure(System.currentTimeMillis(), 479);
        this.currentRecord = new MutableLiveData<BloodPressure>(initial);
        this.uiState = new MutableLiveData<TypePressure>();
    }
}
