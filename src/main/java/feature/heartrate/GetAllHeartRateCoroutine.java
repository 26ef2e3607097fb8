package feature.heartrate;

import app.task.queue.CoroutineScope;

import rg.Unit;

import tg.Continuation;

import vg.DebugMetadata;
import vg.SuspendLambda;

import app.functions.Function2;

/**
 * Returns every reading from the repository's DAO; with no suspension points the body finishes in
 * one step.
 */
@DebugMetadata(c = "com.torvozo.p41_bloodpressure.ui.feature.heartrate.db.HeartRateRepositoryImpl$getAllHeartRate$2", f = "HeartRateRepositoryImpl.kt", l = {}, m = "invokeSuspend")
public final class GetAllHeartRateCoroutine extends SuspendLambda implements Function2 {

    public final HeartRateRepositoryImpl repository;




    @Override
    public final Object invokeSuspend(Object obj) {
        p6.a_2.x(obj);
        return repository.dao.getAllReadings();
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new GetAllHeartRateCoroutine(repository, (Continuation) continuation);
    }

    public GetAllHeartRateCoroutine(HeartRateRepositoryImpl heartRateRepositoryImpl,
                           Continuation<? super GetAllHeartRateCoroutine> continuation) {
        super(continuation);
        this.repository = heartRateRepositoryImpl;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke creates a new instance bound to the same repository before the body runs.
        return ((GetAllHeartRateCoroutine) (Object) create((CoroutineScope) obj,
                (Continuation) obj2)).invokeSuspend(Unit.a);
    }

}
