/*
 * Takes a NativeAd as a one-argument callback and passes it on to the scan screen's view model by
 * launching a ScanResultCoroutine, which does the actual post.
 */
package com.torvozo.p41_bloodpressure.ui.feature.qrcode;

import com.google.android.gms.ads.nativead.NativeAd;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class BarcodeObserver extends Lambda implements Function1 {
    public final ScanActivity scanActivity;

    public BarcodeObserver(ScanActivity scanActivity) {
        super(1);
        this.scanActivity = scanActivity;
    }

    @Override
    public final Object invoke(Object nativeAd) {
        NativeAd barcode = (NativeAd) nativeAd;
        // launchWhenStarted holds the coroutine until the activity is at least STARTED, so an ad
        // that arrives while the screen is stopped is posted once it returns.
        LifecycleOwnerKt.getLifecycleScope(this.scanActivity).launchWhenStarted(new ScanResultCoroutine(this.scanActivity, barcode, null));

        return Unit.INSTANCE;
    }
}
