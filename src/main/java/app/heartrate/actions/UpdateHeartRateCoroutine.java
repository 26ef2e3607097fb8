package app.heartrate.actions;

import app.coroutines.Continuation;
import app.coroutines.DebugMetadata;
import app.coroutines.SuspendLambda;
import app.functions.Function2;
import app.health.BloodPressure;
import app.task.queue.CoroutineScope;
import app.util.ChartUtils;
import app.util.UnitValue;

import com.torvozo.p41_bloodpressure.ui.feature.heartrate.HeartRateViewModel;

import feature.heartrate.HeartRateRepositoryImpl;

@DebugMetadata(c = "com.torvozo.p41_bloodpressure.ui.feature.heartrate.HeartRateViewModel$updateHeartRate$1", f = "HeartRateViewModel.kt", l = {}, m = "invokeSuspend")
public final class UpdateHeartRateCoroutine extends SuspendLambda implements Function2 {
    public final HeartRateViewModel this$0;
    public final BloodPressure $heartRate;

    public UpdateHeartRateCoroutine(HeartRateViewModel heartRateViewModel, BloodPressure bloodPressure, Continuation<? super UpdateHeartRateCoroutine> continuation) {
        super(continuation);
        this.this$0 = heartRateViewModel;
        this.$heartRate = bloodPressure;
    }

    @Override
    public final Continuation<UnitValue> create(Object obj, Continuation<?> continuation) {
        return (Continuation<UnitValue>) (Continuation) new UpdateHeartRateCoroutine(this.this$0, this.$heartRate, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Builds a fresh coroutine through create and runs its body directly, always returning
        // Unit.
        UpdateHeartRateCoroutine coroutine = (UpdateHeartRateCoroutine) (Object) create((CoroutineScope) p1, (Continuation) p2);
        UnitValue unit = UnitValue.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    // Updates the heart rate, then reloads all heart rates
    @Override
    public final Object invokeSuspend(Object obj) {
        ChartUtils.checkResult(obj);
        HeartRateRepositoryImpl repository = this.this$0.heartRateRepository;
        BloodPressure heartRate = this.$heartRate;
        // The result of update is not checked. Unlike insert, no analytics event is logged.
        repository.heartRateDao.update(heartRate);
        // Reloads every heart rate rather than patching the changed item, so observers see the
        // stored state after the update.
        this.this$0.loadAllHeartRate();
        return UnitValue.INSTANCE;
    }
}
