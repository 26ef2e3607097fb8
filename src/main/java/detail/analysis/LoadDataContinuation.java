/*
 * Coroutine block that, once launched, calls LoadDataContinuationKt.loadData with the stored view
 * model and order. The coroutine machinery calls invoke with the scope and a continuation; invoke
 * builds a fresh copy through create and runs invokeSuspend on it. That body has no suspension
 * point, so the whole load runs in one step.
 */
package detail.analysis;

import app.health.OrderBloodPressure;

import com.torvozo.p41_bloodpressure.ui.feature.bloodpressure.detail.viewmodel.DetailAnalysisViewModel;


import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that loads the analysis readings for one order (LoadDataContinuation.kt loadData).
 */
public final class LoadDataContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DetailAnalysisViewModel model;
    public final OrderBloodPressure order;

    public LoadDataContinuation(DetailAnalysisViewModel model, OrderBloodPressure order, Continuation<? super LoadDataContinuation> continuation) {
        // Arity 2 matches invoke's two arguments, the scope and the continuation.
        super(2, (Continuation<Object>) (Continuation) continuation);
        this.model = model;
        this.order = order;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new LoadDataContinuation(this.model, this.order, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((LoadDataContinuation) (Object) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        // If the coroutine was resumed with a failure, this rethrows it before any loading starts.
        ResultKt.throwOnFailure(value);
        LoadDataContinuationKt.loadData(this.model, this.order);
        return Unit.INSTANCE;
    }
}
