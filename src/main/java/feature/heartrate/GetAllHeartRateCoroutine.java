/*
 * Coroutine body whose result is every heart-rate reading from the repository's DAO. invoke
 * creates a fresh instance through create and runs invokeSuspend at once, so the DAO call happens
 * on whatever thread the caller is running on.
 */
package feature.heartrate;

import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.torvozo.p41_bloodpressure.ui.feature.heartrate.db.HeartRateRepositoryImpl$getAllHeartRate$2", f = "HeartRateRepositoryImpl.kt", l = {}, m = "invokeSuspend")
public final class GetAllHeartRateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final HeartRateRepositoryImpl repository;




    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed Result passed on resume is rethrown before the DAO is queried.
        ResultKt.throwOnFailure(obj);
        // Whatever getAllReadings returns becomes the coroutine's value unchanged.
        return repository.dao.getAllReadings();
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The scope object passed in is not used; only the continuation is kept.
        return (Continuation<Unit>) (Continuation) new GetAllHeartRateCoroutine(repository, (Continuation) continuation);
    }

    public GetAllHeartRateCoroutine(HeartRateRepositoryImpl heartRateRepositoryImpl,
                           Continuation<? super GetAllHeartRateCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.repository = heartRateRepositoryImpl;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((GetAllHeartRateCoroutine) (Object) create((CoroutineScope) obj,
                (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

}
