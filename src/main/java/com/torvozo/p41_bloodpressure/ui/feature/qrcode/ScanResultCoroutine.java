package com.torvozo.p41_bloodpressure.ui.feature.qrcode;

import ads.NativeAd;

import charts.ChartUtils;

import continuation.Continuation;

import core.UnitValue;

import coroutine.CoroutineInfo;
import coroutine.CoroutineLambda;

import app.functions.Function2;

import queue.CoroutineScope;

/**
 * Passes one ad from ScanActivity into its view model. BarcodeObserver launches it.
 */
@CoroutineInfo(c = "com.torvozo.p41_bloodpressure.ui.feature.qrcode.ScanActivity$initObserver$1$1$1", f = "ScanActivity.kt", l = {}, m = "invokeSuspend")
public final class ScanResultCoroutine extends CoroutineLambda implements Function2 {
    public final NativeAd nativeAd;
    public final ScanActivity scanActivity;

    public ScanResultCoroutine(ScanActivity scanActivity, NativeAd nativeAd, Continuation<? super ScanResultCoroutine> $completion) {
        super($completion);
        this.scanActivity = scanActivity;
        this.nativeAd = nativeAd;
    }

    @Override
    public final Continuation<UnitValue> create(Object value, Continuation<?> $completion) {
        // The new instance keeps the same activity and ad.
        return (Continuation<UnitValue>) (Continuation) new ScanResultCoroutine(this.scanActivity, this.nativeAd, (Continuation) $completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ScanResultCoroutine) (Object) create((CoroutineScope) p1, (Continuation) p2))
                .invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ChartUtils.throwOnFailure($result);
        ScanActivity activity = this.scanActivity;
        int defaultValue = ScanActivity.DEFAULT_VALUE;
        ScanViewModel model = activity.getViewModel();
        // Hands the ad to the view model's selectedBarcode. buildListWithAds reads that value back
        // through selectedBarcodeLiveData.
        model.selectedBarcode.k(this.nativeAd);
        return UnitValue.INSTANCE;
    }
}
