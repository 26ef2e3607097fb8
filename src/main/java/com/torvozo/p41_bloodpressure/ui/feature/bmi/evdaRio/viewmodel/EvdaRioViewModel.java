/*
 * Builds the weight and BMI history list for its screen and tracks which entries the user has
 * selected. loadWeightBmis runs GetWeightBmisJob on the IO dispatcher, which reads the repository,
 * applies the date filter and the posture setting from MeasurementSettings, sorts through
 * sortWeightBmis and posts the result to historyItems. Selection lives in each item's isLoaded
 * flag, flipped by toggleListener, which also sets selectionChanged; isAllSelected and
 * hasSelection read those flags back from visibleItems.
 */
package com.torvozo.p41_bloodpressure.ui.feature.bmi.evdaRio.viewmodel;

import com.google.android.gms.ads.nativead.NativeAd;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelKt;

import app.ui.SavedStateViewModel;

import app.weight.WeightBmiItem;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import app.health.OrderWeightBmi;
import app.health.BmiInfo;

import repository.WeightBmiRepository;

import app.ui.measurement.MeasurementSettings;

import app.bloodpressure.TimeRanges;

public final class EvdaRioViewModel extends SavedStateViewModel {
    public final WeightBmiRepository bmiRepository;
    public final MeasurementSettings historyRepository;
    public final MutableLiveData<List<WeightBmiItem>> historyItems;
    public final MutableLiveData<List<WeightBmiItem>> visibleItems;
    public final MutableLiveData<Boolean> selectionChanged;
    public final MutableLiveData<Boolean> selectionState;
    public final MutableLiveData<Boolean> hasSelectionFlag;
    public final MutableLiveData<Boolean> selectionFlagState;
    public final Function1 toggleListener;
    public OrderWeightBmi dateFilter;
    public WeightBmiItem sortState;
    public NativeAd chartData;

    public final boolean isAllSelected() {
        List<WeightBmiItem> items = this.visibleItems.getValue();
        // An empty list counts as not all selected; a non-empty one needs isLoaded set on every
        // item.
        if (items != null && items.isEmpty()) {
            return false;
        }

        if (items != null) {
            for (WeightBmiItem item : items) {
                if (!item.isLoaded) {
                    return false;
                }
            }
        }
        return true;
    }

    public final void loadWeightBmis() {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new GetWeightBmisJob(null));
    }

    public final boolean hasSelection() {
        List<WeightBmiItem> items = this.visibleItems.getValue();
        // With no list posted yet, nothing counts as selected.
        if (items == null) {
            return false;
        }

        for (WeightBmiItem item : items) {
            if (item.isLoaded) {
                return true;
            }
        }
        return false;
    }

    public final boolean hasActiveFilter() {
        boolean hasPosture = this.historyRepository.getPosture() != 0;
        boolean hasTimeRange = this.historyRepository.getTimeRange() != 0;
        boolean hasFormat = this.historyRepository.getFormat() != 0;
        boolean hasSide = this.historyRepository.getSide() != 0;
        // Any one of the four settings being non-zero counts as an active filter.
        if (hasPosture || hasTimeRange || hasFormat || hasSide) {
            return true;
        }
        return false;
    }

    public final List<WeightBmiItem> sortWeightBmis(List<WeightBmiItem> list) {
        int mode = this.historyRepository.getCurrentMode();
        // Mode 0 sorts by date, mode 4 by weight and any other mode by BMI; isAutoSave chooses
        // ascending over descending. For example, mode 4 with isAutoSave false gives
        // ByStartDescComparator, heaviest first.
        Comparator comparator = mode != 0 ? (mode != 4) ? this.historyRepository.isAutoSave() ? new ByEndAscComparator() : new ByEndDescComparator() : this.historyRepository.isAutoSave() ? new ByStartAscComparator() : new ByStartDescComparator() : this.historyRepository.isAutoSave() ? new ByDateAscComparator() : new ByDateDescComparator();
        // sortedWith returns a new sorted list and leaves the argument unchanged, keeping equal
        // elements in their input order.
        return (List<WeightBmiItem>) CollectionsKt.sortedWith(list, comparator);
    }

    public EvdaRioViewModel(SavedStateHandle savedStateHandle, WeightBmiRepository bmiRepository, MeasurementSettings historyRepository) {
        super(savedStateHandle);
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        Intrinsics.checkNotNullParameter(bmiRepository, "bmiRepository");
        Intrinsics.checkNotNullParameter(historyRepository, "historyRepository");

        this.bmiRepository = bmiRepository;
        this.historyRepository = historyRepository;
        this.historyItems = new MutableLiveData<>();
        // visibleItems becomes the same object as historyItems, and selectionState and
        // selectionFlagState alias their pairs below in the same way, so a value set on one is
        // read through the other.
        this.visibleItems = historyItems;
        this.selectionChanged = new MutableLiveData<>();
        this.selectionState = selectionChanged;
        // The selection flag starts as TRUE, unlike the other LiveData here, which hold no value
        // until set.
        this.hasSelectionFlag = new MutableLiveData<>(Boolean.TRUE);
        this.selectionFlagState = hasSelectionFlag;
        this.toggleListener = new ToggleSelectionAction();
        // Built with 0; isAllTime on this filter decides whether GetWeightBmisJob filters by date
        // at all.
        this.dateFilter = new OrderWeightBmi(0);
    }

    final class ToggleSelectionAction extends Lambda implements Function1 {
        ToggleSelectionAction() {
            super(1);
        }

        @Override
        public final Object invoke(Object obj) {
            var item = (WeightBmiItem) obj;
            // A null item throws here before any state changes.
            Intrinsics.checkNotNullParameter(item, "it");
            item.isLoaded = !item.isLoaded;
            // setValue needs the main thread, so this listener has to be invoked from UI code; the
            // value is TRUE on every toggle, so observers react to the event rather than to a
            // changed value.
            selectionChanged.setValue(Boolean.TRUE);
            return Unit.INSTANCE;
        }
    }

    @DebugMetadata(c = "com.torvozo.p41_bloodpressure.ui.feature.bmi.evdaRio.viewmodel.EvdaRioViewModel$getWeightBmis$1", f = "EvdaRioViewModel.kt", l = {}, m = "invokeSuspend")
    final class GetWeightBmisJob extends SuspendLambda implements Function2<Object, Object, Object> {
        GetWeightBmisJob(Continuation<? super GetWeightBmisJob> completion) {
            super(2, (Continuation) completion);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            ResultKt.throwOnFailure(result);
            List<WeightBmiItem> items = new ArrayList<>();
            // Runs on the IO dispatcher, so the repository read stays off the main thread.
            Iterable<BmiInfo> weightBmis = bmiRepository.getWeightBmis();
            // The sorted copy is discarded; the final order comes from sortWeightBmis.
            CollectionsKt.sortedWith(weightBmis, new WeightBmiDateComparator<>());
            if (!dateFilter.isAllTime()) {
                ArrayList<BmiInfo> filtered = new ArrayList<>();
                for (BmiInfo weightBmi : weightBmis) {
                    long date = weightBmi.date;
                    OrderWeightBmi filter = dateFilter;
                    // Both bounds are inclusive: with startDate 1000 and endDate 2000, dates 1000
                    // and 2000 are kept and 2001 is dropped.
                    if (date >= filter.startDate && date <= filter.endDate) {
                        filtered.add(weightBmi);
                    }
                }
                weightBmis = filtered;
            }
            for (BmiInfo weightBmi : weightBmis) {
                System.currentTimeMillis();
                items.add(new WeightBmiItem(weightBmi));
            }
            // Posture 1 keeps items whose date TimeRanges.isInRange accepts, posture 2 keeps the
            // rest, and any other value keeps every item.
            if (historyRepository.getPosture() == 1) {
                ArrayList<WeightBmiItem> filtered = new ArrayList<>();
                for (WeightBmiItem item : items) {
                    Pair<Long, Long> range = TimeRanges.range;
                    if (TimeRanges.isInRange(item.weightBmi.date)) {
                        filtered.add(item);
                    }
                }
                items = filtered;
            } else if (historyRepository.getPosture() == 2) {
                ArrayList<WeightBmiItem> filtered = new ArrayList<>();
                for (WeightBmiItem item : items) {
                    Pair<Long, Long> range = TimeRanges.range;
                    if (!TimeRanges.isInRange(item.weightBmi.date)) {
                        filtered.add(item);
                    }
                }
                items = filtered;
            }
            // postValue is used because this runs off the main thread; the posted list also
            // appears through visibleItems, which is the same LiveData.
            historyItems.postValue(sortWeightBmis(items));
            return Unit.INSTANCE;
        }

        @Override
        public final Continuation<Unit> create(Object value, Continuation<?> completion) {
            // Each run gets a fresh job tied to this view model; the value argument is not used.
            return (Continuation<Unit>) (Continuation) new GetWeightBmisJob((Continuation) completion);
        }

        @Override
        public final Object invoke(Object scope, Object completion) {
            return ((GetWeightBmisJob) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        }
    }
}
