/*
 * Holds the state of a blood sugar info view: an integer unit choice that starts at 0, a list of
 * measurement types filled by a coroutine started in the constructor, and a default type taken
 * from BloodSugarUtils. The fields declared in pairs point at the same LiveData or repository, not
 * at copies, so a write through either name reaches the same observers. convertValue passes the
 * current unit choice and the value to the repository.
 */
package com.torvozo.p41_bloodpressure.ui.feature.blood_sugar.view_model;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelKt;

import app.ui.SavedStateViewModel;

import app.bloodsugar.BloodSugarRepository;
import app.bloodsugar.BloodSugarUtils;

import app.bloodsugar.coroutines.BloodSugarInfoTypesContinuation;

import app.bloodsugar.BloodSugarType;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import java.util.List;

public final class BloodSugarInfoViewModel extends SavedStateViewModel {

    public final BloodSugarRepository repository;

    public final MutableLiveData<Integer> selectedType;

    public final MutableLiveData<List<BloodSugarType>> typeList;

    public BloodSugarType defaultRange;

    // Names BloodSugarInfoDialog uses: the types list, the unit choice (selectedType), the type
    // shown, and the repository that names a type.
    public final MutableLiveData<List<BloodSugarType>> bloodSugarTypes;
    public final MutableLiveData<Integer> unitType;
    public BloodSugarType bloodSugarType;
    public final BloodSugarRepository typeFormatter;

    /** The types list under the loader's name. */
    public final MutableLiveData<List<BloodSugarType>> getMutableTypes() {
        return this.typeList;
    }

    public BloodSugarInfoViewModel(SavedStateHandle savedStateHandle, BloodSugarRepository repository) {
        super(savedStateHandle);
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        Intrinsics.checkNotNullParameter(repository, "bloodSugarRepository");
        this.repository = repository;

        this.defaultRange = BloodSugarUtils.defaultRange;

        this.selectedType = new MutableLiveData<>();
        this.typeList = new MutableLiveData<>();
        this.bloodSugarTypes = this.typeList;
        this.unitType = this.selectedType;
        this.bloodSugarType = this.defaultRange;
        this.typeFormatter = repository;

        this.selectedType.setValue(0);

        // The loader runs in the view-model scope and receives this view model. It comes last so
        // that every field is assigned before the loader can run. Until something sets the types
        // list, it has no value.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BloodSugarInfoTypesContinuation(this, null));
    }

    public final float convertValue(float value) {
        BloodSugarRepository repository = this.repository;
        Integer type = this.selectedType.getValue();
        // checkNotNull throws if the unit choice was set to null. The constructor sets it to 0
        // before any call, so it holds unless a caller clears it.
        Intrinsics.checkNotNull(type);
        return repository.convertValue(type.intValue(), value);
    }
}
