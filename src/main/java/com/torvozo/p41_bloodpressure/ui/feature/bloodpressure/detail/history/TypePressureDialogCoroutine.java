/*
 * A coroutine body that opens a PressureTypeDialogFragment on a DetailHistoryActivity's support
 * fragment manager under the tag "TypePressureDialogFragment". Each start goes through create,
 * which makes a fresh instance bound to the same activity. invoke then calls invokeSuspend on that
 * instance directly with Unit. Because the body never suspends, showing the dialog finishes within
 * that one call and Unit is returned.
 */
package com.torvozo.p41_bloodpressure.ui.feature.bloodpressure.detail.history;

import androidx.fragment.app.FragmentManager;

import app.ui.BaseDialogFragment;

import app.ui.binding.TypePressureBinding;

import app.dialog.PressureTypeDialogFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.torvozo.p41_bloodpressure.ui.feature.bloodpressure.detail.history.DetailHistoryActivity$initListener$1$1", f = "DetailHistoryActivity.kt", l = {}, m = "invokeSuspend")
public final class TypePressureDialogCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Supplies the fragment manager the dialog is shown on, and is kept alive by this object until
    // it is released.
    public final DetailHistoryActivity activity;

    public TypePressureDialogCoroutine(DetailHistoryActivity detailHistoryActivity, Continuation<? super TypePressureDialogCoroutine> continuation) {
        super(2, (Continuation<Object>) (Continuation) continuation);
        this.activity = detailHistoryActivity;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each start gets its own instance, so no continuation state is shared between runs.
        return (Continuation) new TypePressureDialogCoroutine(this.activity, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        TypePressureDialogCoroutine typePressureDialogCoroutine = (TypePressureDialogCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unitValue = Unit.INSTANCE;
        typePressureDialogCoroutine.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed result passed in is rethrown here, so no dialog is shown in that case.
        ResultKt.throwOnFailure(obj);
        BaseDialogFragment<TypePressureBinding> typePressureDialogFragment = new PressureTypeDialogFragment();
        FragmentManager supportFragmentManager = this.activity.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
        // FragmentManager.findFragmentByTag can find the dialog again by this tag string.
        typePressureDialogFragment.show(supportFragmentManager, "TypePressureDialogFragment");
        return Unit.INSTANCE;
    }
}
