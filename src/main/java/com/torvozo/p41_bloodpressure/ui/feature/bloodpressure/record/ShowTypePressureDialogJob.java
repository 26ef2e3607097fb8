/*
 * Opens a PressureTypeDialogFragment over AddRecordActivity from a coroutine whose body contains
 * no suspension point, so it completes in one invokeSuspend call. create copies the activity
 * reference into a new instance for each run, and invoke executes that instance with Unit as its
 * input.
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

@DebugMetadata(c = "com.torvozo.p41_bloodpressure.ui.feature.bloodpressure.record.AddRecordActivity$initListener$2$1", f = "AddRecordActivity.kt", l = {}, m = "invokeSuspend")
public final class ShowTypePressureDialogJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AddRecordActivity activity;

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result passed in is thrown here, before the dialog is built.
        ResultKt.throwOnFailure(result);
        var dialog = new PressureTypeDialogFragment();
        // The dialog is added through the activity's support fragment manager under the tag below.
        FragmentManager fm = this.activity.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fm, "supportFragmentManager");
        dialog.show(fm, "TypePressureDialogFragment");
        return Unit.INSTANCE;
    }

    public ShowTypePressureDialogJob(AddRecordActivity addRecordActivity, Continuation<? super ShowTypePressureDialogJob> completion) {
        super(2, (Continuation) completion);
        this.activity = addRecordActivity;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new ShowTypePressureDialogJob(this.activity, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The scope argument is only cast for create; the body itself does not use it.
        return ((ShowTypePressureDialogJob) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
