/*
 * Shows a PressureTypeDialogFragment over PlusAddRecordActivity as a coroutine body that never
 * suspends, so a single invokeSuspend call finishes it. invoke builds a fresh instance through
 * create, which carries the activity over, and runs it with Unit as the result.
 */
package com.torvozo.p41_bloodpressure.ui.feature.bloodpressure.record;

import androidx.fragment.app.FragmentManager;

import app.dialog.PressureTypeDialogFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.torvozo.p41_bloodpressure.ui.feature.bloodpressure.record.PlusAddRecordActivity$initListener$2$1", f = "PlusAddRecordActivity.kt", l = {}, m = "invokeSuspend")
public final class ShowPlusTypePressureDialogJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PlusAddRecordActivity activity;

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, before any dialog code runs.
        ResultKt.throwOnFailure(result);
        var dialog = new PressureTypeDialogFragment();
        FragmentManager fm = this.activity.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fm, "supportFragmentManager");
        // The tag lets the fragment manager find or replace this dialog later by name.
        dialog.show(fm, "TypePressureDialogFragment");
        return Unit.INSTANCE;
    }

    public ShowPlusTypePressureDialogJob(PlusAddRecordActivity plusAddRecordActivity, Continuation<? super ShowPlusTypePressureDialogJob> completion) {
        // Arity 2 matches Function2, which takes the scope and the continuation.
        super(2, (Continuation) completion);
        this.activity = plusAddRecordActivity;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Each launch gets its own instance bound to the same activity, since a SuspendLambda
        // holds per-run state.
        return (Continuation<Unit>) (Continuation) new ShowPlusTypePressureDialogJob(this.activity, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ShowPlusTypePressureDialogJob) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
