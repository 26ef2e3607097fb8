/*
 * Suspend body that deletes one BmiInfo entry through the view model's weightBmiRepository. The
 * view model and the entry are captured as fields; create builds a fresh copy bound to a new
 * continuation, and invoke runs that copy's invokeSuspend once.
 */
package bmi.historydelete;

import com.torvozo.p41_bloodpressure.ui.feature.bmi.evdaRio.viewmodel.DetailEvdaRioModel;

import app.health.BmiInfo;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.torvozo.p41_bloodpressure.ui.feature.bmi.evdaRio.viewmodel.DetailEvdaRioModel$deleteWeightBmi$1", f = "DetailEvdaRioModel.kt", l = {}, m = "invokeSuspend")
public final class DeleteWeightBmiCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DetailEvdaRioModel model;
    public final BmiInfo weight;

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the result passed in is a failure before doing any work.
        ResultKt.throwOnFailure(obj);
        // A single blocking repository call; the body has no suspension points, so it finishes
        // within one invokeSuspend call.
        this.model.weightBmiRepository.delete(this.weight);
        return Unit.INSTANCE;
    }

    public DeleteWeightBmiCoroutine(DetailEvdaRioModel detailEvdaRioModel, BmiInfo bmiInfo, Continuation<? super DeleteWeightBmiCoroutine> continuation) {
        super(2, (Continuation<Object>) (Continuation) continuation);
        this.model = detailEvdaRioModel;
        this.weight = bmiInfo;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Copies both captured values into a new instance so each launch gets its own state.
        return (Continuation<Unit>) (Continuation) new DeleteWeightBmiCoroutine(this.model, this.weight, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        DeleteWeightBmiCoroutine deleteWeightBmiCoroutine = (DeleteWeightBmiCoroutine) (Object) create(obj, (Continuation) obj2);
        Unit unitValue = Unit.INSTANCE;
        // The result of invokeSuspend is discarded and Unit is returned regardless.
        deleteWeightBmiCoroutine.invokeSuspend(unitValue);
        return unitValue;
    }
}
