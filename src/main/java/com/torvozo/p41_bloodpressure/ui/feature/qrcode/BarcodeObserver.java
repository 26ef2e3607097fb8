package com.torvozo.p41_bloodpressure.ui.feature.qrcode;

import ads.NativeAd;

import app.common.LifecycleScopes;

import core.UnitValue;

import app.functions.Function1;

import internal.KotlinLambda;

public final class BarcodeObserver extends KotlinLambda implements Function1 {
    public final ScanActivity scanActivity;

    public BarcodeObserver(ScanActivity scanActivity) {
        super(1);
        this.scanActivity = scanActivity;
    }

    @Override
    public final Object invoke(Object nativeAd) {
        // Any argument that is not a NativeAd throws ClassCastException here.
        NativeAd barcode = (NativeAd) nativeAd;
        // Each call starts its own coroutine in the activity's lifecycle scope.
        LifecycleScopes.scopeOf(this.scanActivity).launch(new ScanResultCoroutine(this.scanActivity, barcode, null));

        return UnitValue.INSTANCE;
    }
}
