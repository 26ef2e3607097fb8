/*
 * A coroutine body that saves one BmiInfo. create gives each launch a new instance with the same
 * record and view model, invoke runs its first step, and invokeSuspend calls the repository's
 * insert.
 */
package com.torvozo.p41_bloodpressure.ui.feature.bmi.quareVex.viewmodel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.health.BmiInfo;

/**
 * Inserts the record through the view model's weight/BMI repository. The repository sets the new
 * row id on the record.
 */
public final class SaveWeightBmiJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AddQuareVexViewModel viewModel;
    public final BmiInfo $bmiInfo;

    public SaveWeightBmiJob(BmiInfo bmiInfo, AddQuareVexViewModel addQuareVexViewModel, Continuation<? super SaveWeightBmiJob> continuation) {
        super(2, (Continuation<Object>) (Continuation) continuation);
        this.$bmiInfo = bmiInfo;
        this.viewModel = addQuareVexViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SaveWeightBmiJob(this.$bmiInfo, this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SaveWeightBmiJob) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows any failure passed in, before the insert is tried.
        ResultKt.throwOnFailure(obj);
        // insert is not a suspension point here. It runs on whatever dispatcher the job was
        // launched on, and the step ends at once with Unit.
        this.viewModel.weightBmiRepository.insert(this.$bmiInfo);
        return Unit.INSTANCE;
    }
}
