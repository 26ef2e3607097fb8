package app.heartrate.actions;

import android.os.Bundle;

import app.analytics.AnalyticsBundle;
import app.coroutines.Continuation;
import app.coroutines.DebugMetadata;
import app.coroutines.SuspendLambda;
import app.functions.Function2;
import app.health.BloodPressure;
import app.task.queue.CoroutineScope;
import app.util.ChartUtils;
import app.util.UnitValue;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.torvozo.p41_bloodpressure.App;
import com.torvozo.p41_bloodpressure.ui.feature.heartrate.HeartRateViewModel;

import feature.heartrate.HeartRateRepositoryImpl;

@DebugMetadata(c = "com.torvozo.p41_bloodpressure.ui.feature.heartrate.HeartRateViewModel$insertHeartRate$1", f = "HeartRateViewModel.kt", l = {}, m = "invokeSuspend")
public final class InsertHeartRateCoroutine extends SuspendLambda implements Function2 {
    public final HeartRateViewModel this$0;
    public final BloodPressure $heartRate;

    public InsertHeartRateCoroutine(HeartRateViewModel heartRateViewModel, BloodPressure bloodPressure, Continuation<? super InsertHeartRateCoroutine> continuation) {
        super(continuation);
        this.this$0 = heartRateViewModel;
        this.$heartRate = bloodPressure;
    }

    @Override
    public final Continuation<UnitValue> create(Object obj, Continuation<?> continuation) {
        return (Continuation<UnitValue>) (Continuation) new InsertHeartRateCoroutine(this.this$0, this.$heartRate, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Builds a fresh coroutine through create and runs its body directly, always returning
        // Unit whatever invokeSuspend produces.
        InsertHeartRateCoroutine coroutine = (InsertHeartRateCoroutine) (Object) create((CoroutineScope) p1, (Continuation) p2);
        UnitValue unit = UnitValue.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    // Inserts the heart rate, logs an analytics "save" event when the insert
    // returned a valid id, then reloads all heart rates
    @Override
    public final Object invokeSuspend(Object obj) {
        ChartUtils.checkResult(obj);
        HeartRateRepositoryImpl repository = this.this$0.heartRateRepository;
        BloodPressure heartRate = this.$heartRate;
        // The id returned by insert decides logging; a negative id skips the analytics event.
        long id = repository.heartRateDao.insert(heartRate);
        if (id >= 0L) {
            // This bundle is one shared instance, so it is cleared first to drop keys left from
            // earlier events.
            Bundle bundle = AnalyticsBundle.bundle;
            bundle.clear();
            bundle.putLong("save_heart_rate", id);
            FirebaseAnalytics.getInstance(App.Companion.getContext()).logEvent("save", bundle);
        }
        // The reload runs whether or not the insert produced a valid id.
        this.this$0.loadAllHeartRate();
        return UnitValue.INSTANCE;
    }
}
