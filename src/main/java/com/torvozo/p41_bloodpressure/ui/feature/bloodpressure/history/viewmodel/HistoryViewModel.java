/*
 * Builds the filtered, sorted history list. loadBloodPressures reads every record from the
 * repository on the IO dispatcher, keeps the ones inside order's date window unless order is
 * all-time, wraps each in a BloodWrapper, narrows the list with up to four values read from
 * MeasurementSettings, sorts it with sortList, and posts it to bloodPressuresLive. hasSelected and
 * isAllSelected check the selected flags of the last posted list. hasActiveFilter and resetFilters
 * read and write the same settings values the load uses. bloodPressuresView, loadingView,
 * selectAllView and filterApplied are extra names for existing LiveData objects.
 */
package com.torvozo.p41_bloodpressure.ui.feature.bloodpressure.history.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelKt;

import app.ui.BaseViewModel;

import app.health.BloodPressure;
import app.health.OrderBloodPressure;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import app.bloodpressure.BloodWrapper;

import app.repository.BloodPressureRepository;

import app.ui.measurement.MeasurementSettings;

import app.bloodpressure.TimeRanges;

public final class HistoryViewModel extends BaseViewModel {
    public final MutableLiveData<Boolean> loadingLive;
    public final MutableLiveData<Boolean> selectAllLive;
    public final MutableLiveData<List<BloodWrapper>> bloodPressuresLive;
    /**
     * Public and non-final, so callers can replace it before a load; the load reads it on each
     * pass through the records.
     */
    public OrderBloodPressure order;
    public final BloodPressureRepository bloodPressureRepository;
    /**
     * Source of every filter value and of the sort mode and direction; these are read when the
     * load runs, not copied at construction.
     */
    public final MeasurementSettings historyRepository;
    public final MutableLiveData<List<BloodWrapper>> bloodPressuresView;
    public final MutableLiveData loadingView;
    public final MutableLiveData selectAllView;
    /** The name the filter dialog writes to after applying: the same LiveData as selectAllLive. */
    public final MutableLiveData<Boolean> filterApplied;

    public HistoryViewModel(SavedStateHandle savedStateHandle, BloodPressureRepository repo, MeasurementSettings historyRepository) {
        super(savedStateHandle);
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        Intrinsics.checkNotNullParameter(repo, "bloodPressureRepository");
        Intrinsics.checkNotNullParameter(historyRepository, "historyRepository");
        this.bloodPressureRepository = repo;
        this.historyRepository = historyRepository;
        this.bloodPressuresLive = new MutableLiveData<>();
        this.bloodPressuresView = this.bloodPressuresLive;
        this.loadingLive = new MutableLiveData<>();
        this.loadingView = this.loadingLive;
        // Starts as true; resetFilters also sets it back to true, and filterApplied and
        // selectAllView are this same object.
        this.selectAllLive = new MutableLiveData<>(true);
        this.selectAllView = this.selectAllLive;
        this.filterApplied = this.selectAllLive;
        this.order = new OrderBloodPressure(0);
    }

    /**
     * Zero means "no filter" for each of the four values, matching the load's checks; e.g. posture
     * 0 and time range 2 gives true.
     */
    public final boolean hasActiveFilter() {
        boolean hasTag = this.historyRepository.getPosture() != 0;
        boolean hasStatus = this.historyRepository.getTimeRange() != 0;
        boolean hasSide = this.historyRepository.getFormat() != 0;
        boolean hasSessionTag = this.historyRepository.getSide() != 0;
        return hasTag || hasStatus || hasSide || hasSessionTag;
    }

    /**
     * False when nothing has been posted yet (null) or the list is empty; otherwise the scan stops
     * at the first wrapper whose selected flag is set and returns true.
     */
    public final boolean hasSelected() {
        Iterable iterable = (List) this.bloodPressuresView.getValue();
        if (iterable == null) {
            return false;
        }
        Object obj = null;
        Iterator iterator = iterable.iterator();
        while (true) {
            if (iterator.hasNext()) {
                BloodWrapper next = (BloodWrapper) iterator.next();
                if (next.selected) {
                    obj = next;
                    break;
                }
            } else {
                break;
            }
        }
        return obj != null;
    }

    /**
     * For a non-empty list this returns true only if no wrapper is unselected; when no list has
     * been posted yet, the null value skips both checks and the method returns true.
     */
    public final boolean isAllSelected() {
        List list = (List) this.bloodPressuresView.getValue();
        // Without this early return an empty list would count as all selected, because the scan
        // below would find no unselected item.
        if (list != null && list.isEmpty()) {
            return false;
        }
        Iterable iterable = (List) this.bloodPressuresView.getValue();
        Object unselected = null;
        if (iterable != null) {
            Iterator iterator = iterable.iterator();
            while (true) {
                if (iterator.hasNext()) {
                    Object next = iterator.next();
                    if (!((BloodWrapper) next).selected) {
                        unselected = next;
                        break;
                    }
                } else {
                    break;
                }
            }
        }
        return unselected == null;
    }

    public final void loadBloodPressures() {
        // Work runs on Dispatchers.IO, so results go out through postValue. Each call launches a
        // separate coroutine that posts its own list, and no Job is kept or returned.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new LoadBloodPressuresCoroutine(null));
    }

    /**
     * Zeroes side, time range, posture and mode in the settings, so the next load skips the tag,
     * body-position and posture filters. setValue here means this must be called on the main
     * thread.
     */
    public final void resetFilters() {
        this.historyRepository.setSide(0);
        this.historyRepository.setTimeRange(0);
        this.historyRepository.setPosture(0);
        this.historyRepository.setMode(0);
        this.selectAllLive.setValue(true);
    }

    /**
     * The comparator comes from getCurrentMode: 0 is date, 1 is systolic, 2 is diastolic, and any
     * other value is pulse. isAutoSave true sorts ascending, false sorts descending. E.g. mode 2
     * with false turns diastolic values 80, 90, 85 into 90, 85, 80. sortedWith returns a new list,
     * leaves the input unchanged, and keeps equal keys in load order.
     */
    public final List<BloodWrapper> sortList(List<BloodWrapper> list) {
        Comparator comparator;
        boolean isAutoSave;
        boolean isAutoSave2;
        boolean isAutoSave3;
        int currentMode = this.historyRepository.getCurrentMode();
        if (currentMode == 0) {
            isAutoSave3 = this.historyRepository.isAutoSave();
            if (isAutoSave3) {
                comparator = new AscendingByDateComparator();
                return CollectionsKt.sortedWith(list, comparator);
            }
            comparator = new DescendingByDateComparator();
            return CollectionsKt.sortedWith(list, comparator);
        } else if (currentMode == 1) {
            isAutoSave2 = this.historyRepository.isAutoSave();
            if (isAutoSave2) {
                comparator = new AscendingBySystolicComparator();
                return CollectionsKt.sortedWith(list, comparator);
            }
            comparator = new DescendingBySystolicComparator();
            return CollectionsKt.sortedWith(list, comparator);
        } else if (currentMode != 2) {
            isAutoSave = this.historyRepository.isAutoSave();
            if (isAutoSave) {
                comparator = new AscendingByPulseComparator();
                return CollectionsKt.sortedWith(list, comparator);
            }
            comparator = new DescendingByPulseComparator();
            return CollectionsKt.sortedWith(list, comparator);
        } else {
            isAutoSave2 = this.historyRepository.isAutoSave();
            if (isAutoSave2) {
                comparator = new AscendingByDiastolicComparator();
                return CollectionsKt.sortedWith(list, comparator);
            }
            comparator = new DescendingByDiastolicComparator();
            return CollectionsKt.sortedWith(list, comparator);
        }
    }

    @DebugMetadata(c = "com.torvozo.p41_bloodpressure.ui.feature.bloodpressure.history.viewmodel.HistoryViewModel$getBloodPressures$1", f = "HistoryViewModel.kt", l = {}, m = "invokeSuspend")
    public final class LoadBloodPressuresCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
        public LoadBloodPressuresCoroutine(Continuation<? super LoadBloodPressuresCoroutine> continuation) {
            super(2, (Continuation<Object>) (Continuation) continuation);
        }

        @Override
        public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
            return (Continuation) new LoadBloodPressuresCoroutine((Continuation) continuation);
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
            // Runs invokeSuspend right away within this call; there are no suspension points, so
            // the whole load finishes before invoke returns.
            LoadBloodPressuresCoroutine loadBloodPressuresCoroutine = (LoadBloodPressuresCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2);
            Unit unitValue = Unit.INSTANCE;
            loadBloodPressuresCoroutine.invokeSuspend(unitValue);
            return unitValue;
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            ResultKt.throwOnFailure(obj);
            // The ref holds the working list, and each filter stage below replaces it with a
            // narrower list.
            Ref.ObjectRef objectRef = new Ref.ObjectRef();
            objectRef.element = new ArrayList();
            Iterable<BloodPressure> all = bloodPressureRepository.getAll();
            // The date window is inclusive at both ends: with startDate 100 and endDate 200, dates
            // 100 and 200 stay and 201 is dropped.
            if (!order.isAllTime()) {
                HistoryViewModel historyViewModel = HistoryViewModel.this;
                ArrayList<BloodPressure> arrayList = new ArrayList<>();
                for (BloodPressure bloodPressure : all) {
                    long date = bloodPressure.date;
                    OrderBloodPressure orderBloodPressure = historyViewModel.order;
                    if (date >= orderBloodPressure.startDate && date <= orderBloodPressure.endDate) {
                        arrayList.add(bloodPressure);
                    }
                }
                all = arrayList;
            }
            // Every load makes new wrappers, each given the current time in milliseconds, so flags
            // set on a previous list's wrappers are not on these objects.
            for (BloodPressure bloodPressure : all) {
                ((List) objectRef.element).add(new BloodWrapper(System.currentTimeMillis(), bloodPressure));
            }
            // Posture 1 keeps records whose date TimeRanges.isAm accepts, posture 2 keeps the
            // rest, and any other posture value keeps every record.
            if (historyRepository.getPosture() == 1) {
                Iterable iterable = (Iterable) objectRef.element;
                ArrayList arrayList2 = new ArrayList();
                for (Object item : iterable) {
                    BloodWrapper bloodWrapper = (BloodWrapper) item;
                    Pair<Long, Long> pair = TimeRanges.currentWeek;
                    if (TimeRanges.isAm(bloodWrapper.record.date)) {
                        arrayList2.add(item);
                    }
                }
                objectRef.element = arrayList2;
            } else if (historyRepository.getPosture() == 2) {
                Iterable iterable2 = (Iterable) objectRef.element;
                ArrayList arrayList3 = new ArrayList();
                for (Object item : iterable2) {
                    BloodWrapper bloodWrapper2 = (BloodWrapper) item;
                    Pair<Long, Long> pair2 = TimeRanges.currentWeek;
                    if (!TimeRanges.isAm(bloodWrapper2.record.date)) {
                        arrayList3.add(item);
                    }
                }
                objectRef.element = arrayList3;
            }
            // The filters run one after another, so a record must pass every active one; e.g. time
            // range 2 keeps only records with bodyPosition 2.
            if (historyRepository.getTimeRange() != 0) {
                Iterable iterable3 = (Iterable) objectRef.element;
                HistoryViewModel historyViewModel2 = HistoryViewModel.this;
                ArrayList arrayList4 = new ArrayList();
                for (Object item : iterable3) {
                    if (((BloodWrapper) item).record.bodyPosition == historyViewModel2.historyRepository.getTimeRange()) {
                        arrayList4.add(item);
                    }
                }
                objectRef.element = arrayList4;
            }
            // A non-zero format keeps only records whose arm equals it; e.g. format 1 drops
            // records with arm 2.
            if (historyRepository.getFormat() != 0) {
                Iterable iterable4 = (Iterable) objectRef.element;
                HistoryViewModel historyViewModel3 = HistoryViewModel.this;
                ArrayList arrayList5 = new ArrayList();
                for (Object item : iterable4) {
                    if (((BloodWrapper) item).record.arm == historyViewModel3.historyRepository.getFormat()) {
                        arrayList5.add(item);
                    }
                }
                objectRef.element = arrayList5;
            }
            // A non-zero side keeps only records whose tag equals it, applied last, to the list
            // already narrowed above.
            if (historyRepository.getSide() != 0) {
                Iterable iterable5 = (Iterable) objectRef.element;
                HistoryViewModel historyViewModel4 = HistoryViewModel.this;
                ArrayList arrayList6 = new ArrayList();
                for (Object item : iterable5) {
                    if (((BloodWrapper) item).record.tag == historyViewModel4.historyRepository.getSide()) {
                        arrayList6.add(item);
                    }
                }
                objectRef.element = arrayList6;
            }
            HistoryViewModel historyViewModel5 = HistoryViewModel.this;
            // postValue is used because this runs off the main thread, where setValue would throw;
            // the sort is done before posting, so observers receive the ordered list.
            historyViewModel5.bloodPressuresLive.postValue(historyViewModel5.sortList((List) objectRef.element));
            return Unit.INSTANCE;
        }
    }
}
