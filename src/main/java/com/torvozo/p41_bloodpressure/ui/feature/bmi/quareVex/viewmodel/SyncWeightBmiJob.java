/*
 * Coroutine body that publishes a BMI record into AddQuareVexViewModel and rederives that view
 * model's cached units and BMI category from it. setValue is given the same object the setters
 * changed in place, and LiveData still notifies its observers, so each setter's refresh reaches
 * the screen. Afterwards it writes the five cached values to the debug log, whether or not a
 * record was given.
 */
package com.torvozo.p41_bloodpressure.ui.feature.bmi.quareVex.viewmodel;

import android.util.Log;

import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.health.BmiInfo;

import app.bloodpressure.BmiUtils;

@DebugMetadata(c = "com.torvozo.p41_bloodpressure.ui.feature.bmi.quareVex.viewmodel.AddQuareVexViewModel$syncWeightBmi$1", f = "AddQuareVexViewModel.kt", l = {}, m = "invokeSuspend")
public final class SyncWeightBmiJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AddQuareVexViewModel viewModel;
    public final BmiInfo $bmiInfo;

    public SyncWeightBmiJob(BmiInfo bmiInfo, AddQuareVexViewModel addQuareVexViewModel, Continuation<? super SyncWeightBmiJob> continuation) {
        super(2, (Continuation<Object>) (Continuation) continuation);
        this.$bmiInfo = bmiInfo;
        this.viewModel = addQuareVexViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SyncWeightBmiJob(this.$bmiInfo, this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Makes a fresh copy bound to the given continuation and runs it at once with Unit as its
        // input.
        return ((SyncWeightBmiJob) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        BmiInfo bmiInfo = this.$bmiInfo;
        // A null record, as refresh passes before setBmiInfo has run, leaves every cache and both
        // LiveData values as they were.
        if (bmiInfo != null) {
            this.viewModel.bmiInfoLiveData.setValue(bmiInfo);
            AddQuareVexViewModel addQuareVexViewModel = this.viewModel;
            addQuareVexViewModel.inches = BmiUtils.getInchesPart(bmiInfo.height);
            addQuareVexViewModel.weightLbs = 2.204623F * bmiInfo.weight;
            addQuareVexViewModel.feet = (int) (bmiInfo.height / 30.48F);
            addQuareVexViewModel.weightKg = bmiInfo.weight;
            addQuareVexViewModel.heightCm = bmiInfo.height;
            // Ages above 20 get the adult rule and ages of 20 or under the child rule: age 20
            // picks getChildRule, age 21 getAdultRule. The stored bmi is used as it stands, so
            // callers recompute it before refreshing.
            this.viewModel.typeBmiLiveData.setValue(
                    bmiInfo.age > 20 ? BmiUtils.getAdultRule(bmiInfo.bmi) : BmiUtils.getChildRule(bmiInfo.bmi));
        }
        // Logs the caches even when no record was given, then showing the values left from the
        // last record.
        StringBuilder message = new StringBuilder("initObserver: 2222____");
        message.append(this.viewModel.inches);
        message.append("----");
        message.append(this.viewModel.weightLbs);
        message.append("---");
        message.append(this.viewModel.feet);
        message.append("----");
        message.append(this.viewModel.weightKg);
        message.append("---");
        message.append(this.viewModel.heightCm);
        Log.d("initObserver", message.toString());
        return Unit.INSTANCE;
    }
}
