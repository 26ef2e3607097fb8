/*
 * Coroutine body launched by BarcodeObserver. It carries one ScanActivity and one NativeAd, and
 * when it runs it posts that ad into the activity's ScanViewModel.selectedBarcode, where
 * buildListWithAds later reads it.
 */
package com.torvozo.p41_bloodpressure.ui.feature.qrcode;

import com.google.android.gms.ads.nativead.NativeAd;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.torvozo.p41_bloodpressure.ui.feature.qrcode.ScanActivity$initObserver$1$1$1", f = "ScanActivity.kt", l = {}, m = "invokeSuspend")
public final class ScanResultCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NativeAd nativeAd;
    public final ScanActivity scanActivity;

    public ScanResultCoroutine(ScanActivity scanActivity, NativeAd nativeAd, Continuation<? super ScanResultCoroutine> $completion) {
        super(2, (Continuation) $completion);
        this.scanActivity = scanActivity;
        this.nativeAd = nativeAd;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> $completion) {
        // Builds a fresh instance with the same activity and ad, which the coroutine machinery
        // uses as the continuation it runs.
        return (Continuation<Unit>) (Continuation) new ScanResultCoroutine(this.scanActivity, this.nativeAd, (Continuation) $completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Creates the runnable copy and runs its body in the same call; the body never suspends.
        return ((ScanResultCoroutine) (Object) create((CoroutineScope) p1, (Continuation) p2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // Rethrows if the coroutine was resumed with a failure, before any state is touched.
        ResultKt.throwOnFailure($result);
        ScanActivity activity = this.scanActivity;
        ScanViewModel model = activity.getViewModel();
        // postValue hands the value to the main thread; if several ads arrive before it
        // dispatches, observers see only the last one.
        model.selectedBarcode.postValue(this.nativeAd);
        return Unit.INSTANCE;
    }
}
