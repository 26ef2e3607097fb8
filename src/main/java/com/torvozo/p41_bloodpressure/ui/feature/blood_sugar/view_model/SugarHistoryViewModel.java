/*
 * Holds the rows of a blood sugar history list, a selection flag, a loading flag and the sort
 * state for a history screen. The rows LiveData and the selection LiveData can each be reached
 * through an untyped field and several getters that return the same object. allSelected and
 * hasSelectedRecords scan the current rows for their selected flags. loadSortState replaces the
 * constructor's sort defaults with the values stored in the settings object.
 */
package com.torvozo.p41_bloodpressure.ui.feature.blood_sugar.view_model;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import app.ui.BaseViewModel;

import app.bloodsugar.BloodSugarRepository;

import app.bloodsugar.BloodSugarListItem;

import app.prefs.BloodPressureSettings;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;

public final class SugarHistoryViewModel extends BaseViewModel {

    public final BloodPressureSettings sharePref;
    /**
     * This is the sort page index. It starts at 1 in the constructor and is overwritten by
     * loadSortState.
     */
    public int sortType;

    public final MutableLiveData<List<BloodSugarListItem>> recordsLiveData;

    public final MutableLiveData<Boolean> selectionLiveData;

    public final BloodSugarRepository repository;

    public boolean sortDescending;

    public final MutableLiveData recordsData;
    public final MutableLiveData selectionData;

    /**
     * Set while a delete runs.
     */
    public final MutableLiveData<Boolean> loadingLiveData = new MutableLiveData<>();

    // The history rows and the selection flag under the names the screen and the delete use.

    public final MutableLiveData<List<BloodSugarListItem>> getHistoryItems() {
        return this.recordsLiveData;
    }

    public final MutableLiveData<List<BloodSugarListItem>> getMutableHistory() {
        return this.recordsLiveData;
    }

    public final MutableLiveData<List<BloodSugarListItem>> getAllRecords() {
        return this.recordsLiveData;
    }

    public final MutableLiveData<Boolean> getSelectionChanged() {
        return this.selectionLiveData;
    }

    public final MutableLiveData<Boolean> getSelectionState() {
        return this.selectionLiveData;
    }

    public final boolean selectAllState() {
        return allSelected();
    }

    public final boolean allSelected() {
        List records = (List) this.recordsData.getValue();
        // An empty list counts as not all selected, so zero rows never report a select-all state.
        if (records != null && records.isEmpty()) {
            return false;
        }

        Object found = null;
        // A null list skips the loop and leaves found null, so with no rows loaded this returns
        // true. For rows flagged true, false, the scan stops at the second row and returns false.
        Iterable items = (Iterable) this.recordsData.getValue();

        if (items != null) {
            Iterator it = items.iterator();

            while (it.hasNext()) {
                BloodSugarListItem item = (BloodSugarListItem) it.next();

                if (!item.selected) {
                    found = item;

                    break;
                }
            }
        }

        return found == null;
    }

    public final boolean hasSelectedRecords() {
        Iterable items = (Iterable) this.recordsData.getValue();
        // With no list loaded, nothing counts as selected.
        if (items == null) {
            return false;
        }

        Object found = null;
        Iterator it = items.iterator();

        // The scan stops at the first selected row; flags false, true, false return true after two
        // rows.
        while (it.hasNext()) {
            BloodSugarListItem item = (BloodSugarListItem) it.next();

            if (item.selected) {

                found = item;

                break;
            }
        }

        return found != null;
    }

    /**
     * sortType comes from getSugarPage, and sortDescending comes from isSugarSortDesc. Until this
     * runs, the constructor defaults apply.
     */
    public final void loadSortState() {
        this.sortType = this.sharePref.getSugarPage();
        this.sortDescending = this.sharePref.isSugarSortDesc();
    }

    public SugarHistoryViewModel(SavedStateHandle savedStateHandle, BloodSugarRepository repository, BloodPressureSettings sharePref) {
        super(savedStateHandle);
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        Intrinsics.checkNotNullParameter(repository, "sugarRepository");
        Intrinsics.checkNotNullParameter(sharePref, "sharePref");
        this.repository = repository;
        this.sharePref = sharePref;

        // These defaults, true and page 1, hold until loadSortState reads the stored settings.
        this.sortDescending = true;

        this.sortType = 1;

        this.recordsLiveData = new MutableLiveData<>();

        this.recordsData = this.recordsLiveData;

        this.selectionLiveData = new MutableLiveData<>();

        this.selectionData = this.selectionLiveData;
    }
}
