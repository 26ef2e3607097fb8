/*
 * Runs setupBloodPressureChart for one TrackFragment as a small coroutine state machine. invoke
 * builds a fresh copy bound to the given continuation and starts it with Unit. invokeSuspend steps
 * on label: the first pass calls the chart setup and, if that suspends, hands the suspension
 * marker back so the machinery resumes this object later. On resume the result is only checked for
 * failure before the job completes with Unit.
 */
package app.trackerui;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that draws the tracker's range chart (SetupBloodPressureChartCoroutine).
 */
public final class BloodPressureChartJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TrackFragment fragment;
    /**
     * Resume point: 0 before the chart setup is started, 1 after it; any other value makes
     * invokeSuspend throw.
     */
    public int label;

    public BloodPressureChartJob(TrackFragment fragment, Continuation<? super BloodPressureChartJob> continuation) {
        super(2, (Continuation<Object>) (Continuation) continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new BloodPressureChartJob(this.fragment, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((BloodPressureChartJob) (Object) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(value);
                // Set before the call, so a resume after suspension lands in case 1 instead of
                // starting the chart setup a second time.
                this.label = 1;
                // The chart is set up on the main thread inside, so this step may suspend.
                if (SetupBloodPressureChartCoroutineKt.setupBloodPressureChart(this.fragment, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // Rethrows an exception delivered by the suspended setup, so a failed chart setup
                // fails this job too.
                ResultKt.throwOnFailure(value);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
