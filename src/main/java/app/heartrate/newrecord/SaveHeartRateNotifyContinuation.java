/*
 * Last step of saving a heart-rate record. It closes NewHeartRateFragment and then passes the
 * saved record on: in edit mode it is posted to the view model's editRecordLive, and for a new
 * record it goes to the fragment's listener. It is started from the lifecycle scope in
 * SaveHeartRateContinuation, once the fragment is started.
 */
package app.heartrate.newrecord;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.health.BloodPressure;

import app.bloodpressure.BloodWrapper;
import app.util.FragmentNavigator;

@DebugMetadata(c = "com.torvozo.p41_bloodpressure.ui.feature.heartrate.newrecord.NewHeartRateFragment$saveHeartRate$1$1", f = "NewHeartRateFragment.kt", l = {}, m = "invokeSuspend")
public final class SaveHeartRateNotifyContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final BloodPressure $blood;
    public final NewHeartRateFragment this$0;

    public SaveHeartRateNotifyContinuation(NewHeartRateFragment newHeartRateFragment, BloodPressure bloodPressure, Continuation<? super SaveHeartRateNotifyContinuation> continuation) {
        super(2, (Continuation<Object>) (Continuation) continuation);
        this.this$0 = newHeartRateFragment;
        this.$blood = bloodPressure;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Makes a new instance holding the same fragment and record, as the suspend-lambda pattern
        // requires for each start.
        return (Continuation<Unit>) (Continuation) new SaveHeartRateNotifyContinuation(this.this$0, this.$blood, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope obj, Continuation<? super Unit> obj2) {
        return ((SaveHeartRateNotifyContinuation) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure result before the fragment is closed.
        ResultKt.throwOnFailure(obj);
        NewHeartRateFragment fragment = this.this$0;
        fragment.getClass();
        // A failure while closing is caught and logged, so the record is still delivered
        // afterwards.
        try {
            FragmentNavigator.closeFragment(fragment);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (this.this$0.isForEdit) {
            // postValue lets observers receive the record on the main thread; the wrapper pairs
            // the record's recordId with the record itself.
            this.this$0.getViewModel().editRecordLive.postValue(new BloodWrapper(this.$blood.recordId, this.$blood));
        } else {
            NewHeartRateFragment.Listener onBloodSavedListener = this.this$0.listener;
            // If no listener is set, a newly created record is not reported to anyone.
            if (onBloodSavedListener != null) {
                onBloodSavedListener.onRecordSaved(new BloodWrapper(this.$blood.recordId, this.$blood));
            }
        }
        return Unit.INSTANCE;
    }
}
