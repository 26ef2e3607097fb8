/*
 * Loads one blood sugar reading by id and exposes its parts to a detail screen. The constructor
 * reads the id from the saved state and creates six LiveData: the reading, an integer, a title
 * string, the measurement type, a subtitle string and the advice items. It then launches a loader
 * coroutine in the view-model scope. Each LiveData is also reachable through an untyped field and
 * through two getters, one named for the loader and one for the screen, and all three return the
 * same object. What the screen shows follows what the loader posts into these objects.
 */
package com.torvozo.p41_bloodpressure.ui.feature.blood_sugar.view_model;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelKt;

import app.ui.InterstitialAdViewModel;

import app.bloodsugar.BloodSugarRepository;

import app.bloodsugar.coroutines.SugarDetailLoadCoroutine;

import app.bloodsugar.BloodSugar;
import app.bloodsugar.BloodSugarItems;
import app.bloodsugar.BloodSugarType;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class SugarDetailViewModel extends InterstitialAdViewModel {

    public final BloodSugarRepository repository;
    /**
     * The id is read once in the constructor and is final, so the loader sees the same id through
     * the field or through sugarId().
     */
    public final long sugarId;

    public final long sugarId() {
        return sugarId;
    }

    public final MutableLiveData<BloodSugar> sugarLiveData;
    public final MutableLiveData<Integer> intLiveData;
    public final MutableLiveData<String> titleLiveData;
    public final MutableLiveData<BloodSugarType> typeLiveData;
    public final MutableLiveData<String> subtitleLiveData;
    public final MutableLiveData<BloodSugarItems> itemsLiveData;

    public final MutableLiveData sugarData;
    public final MutableLiveData intData;
    public final MutableLiveData titleData;
    public final MutableLiveData typeData;
    public final MutableLiveData subtitleData;
    public final MutableLiveData itemsData;

    /** The repository as the screen names it. */
    public final BloodSugarRepository getSugarHelper() {
        return this.repository;
    }

    // The live data above under the names of the loader and of the screen.

    /** The reading's colour (loader). */
    public final MutableLiveData<Integer> getCountLiveData() {
        return this.intLiveData;
    }

    /** The reading's colour (screen). */
    public final MutableLiveData<Integer> getBackgroundColor() {
        return this.intLiveData;
    }

    /** The advice rows (loader). */
    public final MutableLiveData<BloodSugarItems> getAdviceLiveData() {
        return this.itemsLiveData;
    }

    /** The advice rows (screen). */
    public final MutableLiveData<BloodSugarItems> getItems() {
        return this.itemsLiveData;
    }

    /** The band name, e.g. Normal (loader). */
    public final MutableLiveData<String> getNoteLiveData() {
        return this.titleLiveData;
    }

    /** The band name, e.g. Normal (screen). */
    public final MutableLiveData<String> getStateText() {
        return this.titleLiveData;
    }

    /** The band's range, e.g. 71.0 - 98.0 (loader). */
    public final MutableLiveData<String> getLiveData() {
        return this.subtitleLiveData;
    }

    /** The band's range, e.g. 71.0 - 98.0 (screen). */
    public final MutableLiveData<String> getValueText() {
        return this.subtitleLiveData;
    }

    /** The measurement type (loader). */
    public final MutableLiveData<BloodSugarType> getRecordLiveData() {
        return this.typeLiveData;
    }

    /** The measurement type (screen). */
    public final MutableLiveData<BloodSugarType> getBloodSugarType() {
        return this.typeLiveData;
    }

    /** The reading (loader). */
    public final MutableLiveData<BloodSugar> getBloodSugarLiveData() {
        return this.sugarLiveData;
    }

    /** The reading (screen). */
    public final MutableLiveData<BloodSugar> getBloodSugar() {
        return this.sugarLiveData;
    }

    public SugarDetailViewModel(SavedStateHandle savedStateHandle, BloodSugarRepository repository) {
        super(savedStateHandle);
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        Intrinsics.checkNotNullParameter(repository, "sugarRepository");
        this.repository = repository;

        // The saved state must contain blood_sugar_id. If the key is missing or holds null,
        // checkNotNull throws and the view model is not created.
        Object obj = savedStateHandle.get("blood_sugar_id");
        Intrinsics.checkNotNull(obj);
        // The cast to Number accepts any boxed number stored under the key; for example, an
        // Integer 42 becomes 42L. A value that is not a number throws ClassCastException.
        this.sugarId = ((Number) obj).longValue();

        this.sugarLiveData = new MutableLiveData<>();

        this.sugarData = this.sugarLiveData;

        this.intLiveData = new MutableLiveData<>();

        this.intData = this.intLiveData;

        this.titleLiveData = new MutableLiveData<>();

        this.titleData = this.titleLiveData;

        this.typeLiveData = new MutableLiveData<>();

        this.typeData = this.typeLiveData;

        this.subtitleLiveData = new MutableLiveData<>();

        this.subtitleData = this.subtitleLiveData;

        this.itemsLiveData = new MutableLiveData<>();

        this.itemsData = this.itemsLiveData;

        // The launch comes after all six LiveData and their aliases are assigned, because the
        // loader receives this view model and may start at once. Until it posts, each LiveData has
        // no value.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SugarDetailLoadCoroutine(this, null));
    }
}
