/*
 * Coroutine body that saves a new heart-rate record through the view model's repository DAO,
 * stores the returned row id on the record, sends a Firebase Analytics save event and then reloads
 * every heart rate. create builds a fresh instance holding the same view model and record, and
 * invoke builds that instance and runs its body once. The body has no suspension points, so all
 * steps run in order within one call.
 */
package app.heartrate.actions;

import android.os.Bundle;

import app.analytics.AnalyticsBundle;
import kotlin.jvm.functions.Function2;
import app.health.BloodPressure;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.torvozo.p41_bloodpressure.App;
import com.torvozo.p41_bloodpressure.ui.feature.heartrate.HeartRateViewModel;

import feature.heartrate.HeartRateRepositoryImpl;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.torvozo.p41_bloodpressure.ui.feature.heartrate.HeartRateViewModel$insertHeartRate$1", f = "HeartRateViewModel.kt", l = {}, m = "invokeSuspend")
public final class InsertHeartRateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // The captured view model supplies both the repository used for the insert and the reload
    // step.
    public final HeartRateViewModel this$0;
    public final BloodPressure $heartRate;

    public InsertHeartRateCoroutine(HeartRateViewModel heartRateViewModel, BloodPressure bloodPressure, Continuation<? super InsertHeartRateCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = heartRateViewModel;
        this.$heartRate = bloodPressure;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new InsertHeartRateCoroutine(this.this$0, this.$heartRate, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The result of invokeSuspend is discarded, and Unit is returned.
        InsertHeartRateCoroutine coroutine = (InsertHeartRateCoroutine) (Object) create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    // Inserts the heart rate, logs an analytics "save" event when the insert
    // returned a valid id, then reloads all heart rates
    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure result, before any database work
        // starts.
        ResultKt.throwOnFailure(obj);
        HeartRateRepositoryImpl repository = this.this$0.heartRateRepository;
        BloodPressure heartRate = this.$heartRate;
        long id = repository.heartRateDao.insert(heartRate);
        // The saved record keeps its row id, so it can be edited or deleted from the detail screen.
        heartRate.recordId = id;
        // Only a non-negative id triggers the event, which carries the id under the
        // save_heart_rate key; a negative id skips analytics.
        if (id >= 0L) {
            // The bundle is one static instance, so it is cleared first to keep keys from earlier
            // events out of this one.
            Bundle bundle = AnalyticsBundle.bundle;
            bundle.clear();
            bundle.putLong("save_heart_rate", id);
            FirebaseAnalytics.getInstance(App.Companion.getContext()).logEvent("save", bundle);
        }
        // The reload runs whether or not the insert returned a valid id.
        this.this$0.loadAllHeartRate();
        return Unit.INSTANCE;
    }
}
