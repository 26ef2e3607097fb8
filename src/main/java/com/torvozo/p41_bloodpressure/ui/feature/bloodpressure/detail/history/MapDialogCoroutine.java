/*
 * A coroutine body that shows a MapDialogFragment on a DetailHistoryActivity's support fragment
 * manager under the tag "MapDialogFragment". create makes a fresh instance for each start, keeping
 * the same activity. invoke builds that instance and runs its invokeSuspend at once with Unit.
 * invokeSuspend has no suspension points, so the dialog is shown in a single pass and the body
 * returns Unit.
 */
package com.torvozo.p41_bloodpressure.ui.feature.bloodpressure.detail.history;

import androidx.fragment.app.FragmentManager;

import app.ui.BaseDialogFragment;

import app.ui.binding.FrameTextBinding;

import app.dialog.MapDialogFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.torvozo.p41_bloodpressure.ui.feature.bloodpressure.detail.history.DetailHistoryActivity$initListener$7$1", f = "DetailHistoryActivity.kt", l = {}, m = "invokeSuspend")
public final class MapDialogCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // The activity whose fragment manager hosts the dialog; it is held for as long as this
    // coroutine object lives.
    public final DetailHistoryActivity activity;

    public MapDialogCoroutine(DetailHistoryActivity detailHistoryActivity, Continuation<? super MapDialogCoroutine> continuation) {
        super(2, (Continuation<Object>) (Continuation) continuation);
        this.activity = detailHistoryActivity;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // A new instance per start gives each run its own continuation state instead of reusing
        // this one.
        return (Continuation) new MapDialogCoroutine(this.activity, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MapDialogCoroutine mapDialogCoroutine = (MapDialogCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unitValue = Unit.INSTANCE;
        mapDialogCoroutine.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // If the value passed in carries a failure, it is rethrown here before any dialog is
        // created.
        ResultKt.throwOnFailure(obj);
        BaseDialogFragment<FrameTextBinding> mapDialogFragment = new MapDialogFragment();
        FragmentManager supportFragmentManager = this.activity.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
        // The tag is the key FragmentManager.findFragmentByTag would use to locate this dialog
        // later.
        mapDialogFragment.show(supportFragmentManager, "MapDialogFragment");
        return Unit.INSTANCE;
    }
}
