package com.torvozo.p41_bloodpressure.ui.feature.bmi.detail.history;

import androidx.fragment.app.FragmentManager;

import app.ui.BaseDialogFragment;

import app.dialog.BmiTypeDialogFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

/**
 * Opens the BMI type dialog over WeightCyriLinActivity. The body never suspends, so one call to
 * invokeSuspend completes it.
 */
@DebugMetadata(c = "com.torvozo.p41_bloodpressure.ui.feature.bmi.detail.history.WeightCyriLinActivity$initListener$6$1", f = "WeightCyriLinActivity.kt", l = {}, m = "invokeSuspend")
public final class ShowTypeBmiDialogJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WeightCyriLinActivity activity;

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The dialog variant depends on whether age is 20 or under, as for the child rule: age 20
        // passes true and age 21 passes false. getWeightBmi() must not be null here, or the field
        // read throws.
        BaseDialogFragment dialog = BmiTypeDialogFragment.BmiTypeDialogFactory.newInstance(this.activity.getWeightBmi().age <= 20);
        FragmentManager fm = this.activity.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fm, "supportFragmentManager");
        // This tag is the name used to look the dialog up later in the fragment manager.
        dialog.show(fm, "TypeBmiDialogFragment");
        return Unit.INSTANCE;
    }

    public ShowTypeBmiDialogJob(WeightCyriLinActivity weightCyriLinActivity, Continuation<? super ShowTypeBmiDialogJob> completion) {
        super(2, (Continuation) completion);
        this.activity = weightCyriLinActivity;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Each launch creates a new instance bound to the same activity.
        return (Continuation<Unit>) (Continuation) new ShowTypeBmiDialogJob(this.activity, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Starts the body right away with Unit as its input.
        return ((ShowTypeBmiDialogJob) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
