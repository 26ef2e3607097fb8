/*
 * Coroutine body that writes changes to an existing heart-rate record through the view model's
 * repository DAO and then reloads every heart rate. Unlike the insert body, it logs no analytics
 * and ignores any result from the DAO. create builds a fresh instance holding the same view model
 * and record, and invoke builds that instance and runs its body once.
 */
package app.heartrate.actions;

import kotlin.jvm.functions.Function2;
import app.health.BloodPressure;

import com.torvozo.p41_bloodpressure.ui.feature.heartrate.HeartRateViewModel;

import feature.heartrate.HeartRateRepositoryImpl;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.torvozo.p41_bloodpressure.ui.feature.heartrate.HeartRateViewModel$updateHeartRate$1", f = "HeartRateViewModel.kt", l = {}, m = "invokeSuspend")
public final class UpdateHeartRateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HeartRateViewModel this$0;
    public final BloodPressure $heartRate;

    public UpdateHeartRateCoroutine(HeartRateViewModel heartRateViewModel, BloodPressure bloodPressure, Continuation<? super UpdateHeartRateCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = heartRateViewModel;
        this.$heartRate = bloodPressure;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each launch gets its own coroutine object, but the record passed in is the same
        // reference, not a copy.
        return (Continuation<Unit>) (Continuation) new UpdateHeartRateCoroutine(this.this$0, this.$heartRate, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The result of invokeSuspend is discarded, and Unit is returned.
        UpdateHeartRateCoroutine coroutine = (UpdateHeartRateCoroutine) (Object) create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    // Updates the heart rate, then reloads all heart rates
    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure result, before the update is
        // attempted.
        ResultKt.throwOnFailure(obj);
        HeartRateRepositoryImpl repository = this.this$0.heartRateRepository;
        BloodPressure heartRate = this.$heartRate;
        repository.heartRateDao.update(heartRate);
        // The reload is called only after the DAO update call has returned, so it runs once the
        // write has been issued.
        this.this$0.loadAllHeartRate();
        return Unit.INSTANCE;
    }
}
