/*
 * Suspend-lambda body that saves a heart-rate record for NewHeartRateFragment. It first stores the
 * fragment's heart-rate type as the view model's filter and in settings. In edit mode it launches
 * an update on the view model scope with the IO dispatcher; otherwise it runs the insert inline.
 * It then queues SaveHeartRateNotifyContinuation on the fragment's lifecycle scope. create and
 * invoke follow the suspend-lambda pattern: each invoke builds a fresh copy and runs invokeSuspend
 * on it.
 */
package app.heartrate.newrecord;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;

import com.torvozo.p41_bloodpressure.ui.feature.heartrate.HeartRateViewModel;

import app.heartrate.actions.InsertHeartRateCoroutine;
import app.heartrate.actions.UpdateHeartRateCoroutine;
import app.health.BloodPressure;

@DebugMetadata(c = "com.torvozo.p41_bloodpressure.ui.feature.heartrate.newrecord.NewHeartRateFragment$saveHeartRate$1", f = "NewHeartRateFragment.kt", l = {}, m = "invokeSuspend")
public final class SaveHeartRateContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // The record being saved; it is passed on unchanged to the update or insert step and to the
    // notify step.
    public final BloodPressure $blood;
    public final NewHeartRateFragment this$0;

    public SaveHeartRateContinuation(NewHeartRateFragment newHeartRateFragment, BloodPressure bloodPressure, Continuation<? super SaveHeartRateContinuation> continuation) {
        // Arity 2 matches the two parameters of Function2, the scope and the continuation.
        super(2, (Continuation<Object>) (Continuation) continuation);
        this.this$0 = newHeartRateFragment;
        this.$blood = bloodPressure;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each call makes a new instance holding the same fragment and record, so one lambda can
        // be started more than once.
        return (Continuation<Unit>) (Continuation) new SaveHeartRateContinuation(this.this$0, this.$blood, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope obj, Continuation<? super Unit> obj2) {
        return ((SaveHeartRateContinuation) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure result, before any save work
        // starts.
        ResultKt.throwOnFailure(obj);
        NewHeartRateFragment newHeartRateFragment = this.this$0;
        HeartRateViewModel viewModel = newHeartRateFragment.getViewModel();
        // The same type goes both to the view model's filterType and to settings, so the list
        // filter and the stored preference agree.
        int type = viewModel.filterType = this.this$0.heartRateType;
        viewModel.sharePref.setHeartRateType(type);
        // The edit path does not wait for the launched update job, so the notify step can be
        // queued before the update has finished.
        if (this.this$0.isForEdit) {
            HeartRateViewModel viewModel2 = this.this$0.getViewModel();
            BloodPressure bloodPressure2 = this.$blood;
            viewModel2.getClass();
            Intrinsics.checkNotNullParameter(bloodPressure2, "blood");
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel2), Dispatchers.getIO(), CoroutineStart.DEFAULT, new UpdateHeartRateCoroutine(viewModel2, bloodPressure2, null));
        } else {
            HeartRateViewModel viewModel3 = this.this$0.getViewModel();
            BloodPressure bloodPressure3 = this.$blood;
            viewModel3.getClass();
            Intrinsics.checkNotNullParameter(bloodPressure3, "blood");
            // Inserted on this IO coroutine before the notify step is queued, so the record the
            // detail screen opens carries its new id.
            new InsertHeartRateCoroutine(viewModel3, bloodPressure3, null).invokeSuspend(Unit.INSTANCE);
        }
        // launchWhenStarted holds the notify step until the fragment is at least STARTED, so
        // closing the fragment and delivering the record do not happen while it is stopped.
        LifecycleOwnerKt.getLifecycleScope(this.this$0).launchWhenStarted(new SaveHeartRateNotifyContinuation(this.this$0, this.$blood, null));
        return Unit.INSTANCE;
    }
}
