/*
 * Wraps one call to loadData(model, order) as a coroutine body. invoke builds a new job holding
 * the same view model and order, bound to the given continuation, and runs invokeSuspend with
 * Unit. Unlike the chart job it keeps no label: loadData is called as a plain function, so the
 * body never returns the suspension marker and always finishes in a single pass.
 */
package app.trackerui;

import app.health.OrderBloodPressure;

import com.torvozo.p41_bloodpressure.ui.feature.bloodpressure.track.TrackViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that loads the tracker's chart data for one order (LoadDataCoroutine.loadData).
 */
public final class LoadDataChartJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TrackViewModel model;
    public final OrderBloodPressure order;

    public LoadDataChartJob(TrackViewModel model, OrderBloodPressure order, Continuation<? super LoadDataChartJob> continuation) {
        super(2, (Continuation<Object>) (Continuation) continuation);
        this.model = model;
        this.order = order;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new LoadDataChartJob(this.model, this.order, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((LoadDataChartJob) (Object) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        // A failure handed in stops the job here, before any data is loaded.
        ResultKt.throwOnFailure(value);
        LoadDataCoroutineKt.loadData(this.model, this.order);
        return Unit.INSTANCE;
    }
}
