/*
 * Coroutine body that, when run, opens the BMI category dialog over the given activity for one BMI
 * record. The activity and the record are captured at construction; create copies them into a
 * fresh instance bound to a new continuation, and invoke runs that copy. invokeSuspend builds the
 * dialog from the record's age and shows it through the activity's fragment manager, and because
 * it never suspends it finishes in one step and returns Unit.
 */
package com.torvozo.p41_bloodpressure.ui.feature.bmi.quareVex;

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

import app.health.BmiInfo;

@DebugMetadata(c = "com.torvozo.p41_bloodpressure.ui.feature.bmi.quareVex.AddQuareVexActivity$initListener$2$1$1", f = "AddQuareVexActivity.kt", l = {}, m = "invokeSuspend")
public final class ShowBmiTypeDialogJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AddQuareVexActivity activity;
    public final BmiInfo $bmiInfo;

    public ShowBmiTypeDialogJob(BmiInfo bmiInfo, AddQuareVexActivity addQuareVexActivity, Continuation<? super ShowBmiTypeDialogJob> continuation) {
        // The 2 passed up is the arity of the lambda: a coroutine scope and a continuation.
        super(2, (Continuation<Object>) (Continuation) continuation);
        this.$bmiInfo = bmiInfo;
        this.activity = addQuareVexActivity;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ShowBmiTypeDialogJob(this.$bmiInfo, this.activity, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowBmiTypeDialogJob) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows when the result it is resumed with is a failure; invoke passes Unit, which goes
        // through untouched.
        ResultKt.throwOnFailure(obj);
        // The factory flag is true only for ages of 20 and under, which get the child rule.
        BaseDialogFragment baseDialog = BmiTypeDialogFragment.BmiTypeDialogFactory.newInstance(this.$bmiInfo.age <= 20);
        FragmentManager supportFragmentManager = this.activity.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
        // The tag lets the fragment manager find this dialog again by name.
        baseDialog.show(supportFragmentManager, "TypeBmiDialogFragment");
        return Unit.INSTANCE;
    }
}
