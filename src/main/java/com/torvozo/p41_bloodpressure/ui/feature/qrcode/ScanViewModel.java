/*
 * Holds the scan screen's state: a list of Barcodes loaded from an ExportRepository and a NativeAd
 * slot, each kept as MutableLiveData and exposed through a LiveData getter. Loading and inserting
 * run in viewModelScope on the IO dispatcher, so work still pending when the view model is cleared
 * is cancelled. buildListWithAds merges a given list with the stored ad for display. It reads the
 * ad synchronously, so its result depends on whether an ad has already been posted.
 */
package com.torvozo.p41_bloodpressure.ui.feature.qrcode;

import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LiveData;
import qrscan.InsertBarcodeCoroutine;
import androidx.lifecycle.SavedStateHandle;

import com.google.android.gms.ads.nativead.NativeAd;

import app.barcode.Barcode;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;

import nativead.WrapNativeAd;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import app.export.ExportRepository;

import app.ui.SavedStateViewModel;

import java.util.ArrayList;
import java.util.List;

public final class ScanViewModel extends SavedStateViewModel {
    public final ExportRepository repository;
    /**
     * Filled by FetchBarcodeCoroutine; scanResultsLiveData refers to this same object.
     */
    public final MutableLiveData<List<Barcode>> scanResults;
    public final MutableLiveData scanResultsLiveData;
    /**
     * Holds a NativeAd set by ScanResultCoroutine; selectedBarcodeLiveData refers to the same
     * instance.
     */
    public final MutableLiveData<NativeAd> selectedBarcode;
    public final MutableLiveData selectedBarcodeLiveData;

    public final void fetchBarcode(boolean targetState) {
        // Runs on the IO dispatcher so the repository read stays off the main thread; the flag
        // goes to repository.getBarcodes unchanged.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new FetchBarcodeCoroutine(targetState, null));
    }

    /**
     * Inner (non-static) so the body can reach the enclosing view model's repository and
     * scanResults; isAds is the only state it carries.
     */
    @DebugMetadata(c = "com.torvozo.p41_bloodpressure.ui.feature.qrcode.ScanViewModel$getBarcode$1", f = "ScanViewModel.kt", l = {}, m = "invokeSuspend")
    final class FetchBarcodeCoroutine extends SuspendLambda
            implements Function2<Object, Object, Object> {

        private final boolean isAds;

        public FetchBarcodeCoroutine(boolean isAds, Continuation<? super FetchBarcodeCoroutine> $completion) {
            super(2, (Continuation) $completion);
            this.isAds = isAds;
        }

        @Override
        public final Object invokeSuspend(Object $result) {
            ResultKt.throwOnFailure($result);
            // This runs on an IO thread, where setValue is not allowed, so the list is published
            // with postValue and observers receive it on the main thread.
            ScanViewModel.this.scanResults.postValue(ScanViewModel.this.repository.getBarcodes(this.isAds));
            return Unit.INSTANCE;
        }

        @Override
        public final Continuation<Unit> create(Object value, Continuation<?> $completion) {
            return (Continuation<Unit>) ((Continuation)
                    new FetchBarcodeCoroutine(this.isAds, (Continuation) $completion));
        }

        @Override
        public final Object invoke(Object p1, Object p2) {
            // Creates a copy with the same flag and runs its body at once; the body never
            // suspends.
            return ((FetchBarcodeCoroutine) (Object) create((CoroutineScope) p1, (Continuation) p2))
                    .invokeSuspend(Unit.INSTANCE);
        }
    }

    /** The scan screen's name for fetchBarcode. */
    public final void loadBarcodes(boolean descending) {
        fetchBarcode(descending);
    }

    /** Stores one scanned barcode and reloads the list in the given order. */
    public final void insertBarcode(Barcode barcode, boolean descending) {
        // Launched like fetchBarcode, in viewModelScope on the IO dispatcher.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new InsertBarcodeCoroutine(this, barcode, descending, null));
    }

    public final LiveData<ArrayList<Barcode>> getScanResultsView() {
        // Returns the same object as scanResults, typed as LiveData so callers get no setter
        // through this type.
        return (LiveData<ArrayList<Barcode>>) this.scanResultsLiveData;
    }

    public final LiveData<NativeAd> getSelectedBarcodeView() {
        return (LiveData<NativeAd>) this.selectedBarcodeLiveData;
    }

    public ScanViewModel(SavedStateHandle savedStateHandle, ExportRepository repository) {
        super(savedStateHandle);
        // Null arguments fail here, before any field is assigned.
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        Intrinsics.checkNotNullParameter(repository, "scanRepository");
        this.repository = repository;
        this.scanResults = new MutableLiveData<>();
        this.scanResultsLiveData = this.scanResults;
        this.selectedBarcode = new MutableLiveData<>();
        this.selectedBarcodeLiveData = this.selectedBarcode;
    }

    public final ArrayList<Object> buildListWithAds(ArrayList<Barcode> list, boolean adsTurnedOff) {
        Intrinsics.checkNotNullParameter(list, "list");
        // getValue is null until an ad has been posted; a null ad is still wrapped and inserted.
        NativeAd nativeAd = (NativeAd) this.selectedBarcodeLiveData.getValue();
        WrapNativeAd wrappedAd = new WrapNativeAd(0L, nativeAd);
        ArrayList<Object> listWithAds = new ArrayList<>();
        // The result is a new list, so the caller's list is not modified, even when ads are off.
        listWithAds.addAll(list);

        if (adsTurnedOff) {
            return listWithAds;
        }
        // The ad goes at index 2, 8 and 14, as far as the list is long enough.
        int size2 = listWithAds.size();
        // With fewer than two items the ad is appended at the end: 0 items give [ad], and 1 item
        // gives [item, ad].
        if (size2 < 2) {
            listWithAds.add(wrappedAd);
        } else if (size2 >= 8) {
            int numc = listWithAds.size();
            listWithAds.add(2, wrappedAd);
            listWithAds.add(8, wrappedAd);
            // numc is the size before any insertion, so a third ad needs at least 14 original
            // items; 14 items give ads at 2, 8 and 14 and 17 entries.
            if (numc >= 14) {
                listWithAds.add(14, wrappedAd);
            }
        } else {
            // Two to seven items get a single ad at index 2; for example, 5 items give 6 entries.
            listWithAds.add(2, wrappedAd);
        }
        return listWithAds;
    }
}
