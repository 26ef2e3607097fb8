/*
 * Coroutine body that records a chosen summary mode in the view model's currentOrder, reduces its
 * three stored series (maxValues, minValues, averages) by average, maximum, minimum or last
 * element, and posts the three results to heightLive, weightLive and bmiLive respectively. create
 * copies the view model and mode into a fresh instance and invoke runs that copy's invokeSuspend,
 * which has no suspension points and so completes in one pass.
 */
package app.bmi.track;

import com.torvozo.p41_bloodpressure.ui.feature.bmi.trackBmi.viewmodel.TrackViewBmiModel;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(
        c = "com.torvozo.p41_bloodpressure.ui.feature.bmi.trackBmi.viewmodel.TrackViewBmiModel$orderMode$1",
        f = "TrackViewBmiModel.kt",
        l = {},
        m = "invokeSuspend"
)
public final class BmiOrderModeLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int mode;
    public final TrackViewBmiModel viewModel;

    public BmiOrderModeLoader(TrackViewBmiModel viewModel, int mode, Continuation<? super BmiOrderModeLoader> completion) {
        // Arity 2 matches the (scope, continuation) pair that invoke receives.
        super(2, (Continuation) completion);
        this.viewModel = viewModel;
        this.mode = mode;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) (new BmiOrderModeLoader(this.viewModel, this.mode, (Continuation) completion));
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((BmiOrderModeLoader) (Object) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, before any view-model state is
        // touched.
        ResultKt.throwOnFailure(result);
        // The mode is stored before aggregating, so it is recorded even if an empty series makes a
        // case below throw.
        this.viewModel.currentOrder.mode = this.mode;
        // Each mode applies the same aggregation to all three series; unknown modes publish zeros.
        float height = 0.0F;
        float weight = 0.0F;
        float bmi = 0.0F;
        switch (this.mode) {
            case 0:
                // Average of an empty list is NaN rather than an error; for maxValues [1, 2, 6]
                // this case gives 3.0.
                height = (float) CollectionsKt.averageOfFloat(this.viewModel.maxValues);
                weight = (float) CollectionsKt.averageOfFloat(this.viewModel.minValues);
                bmi = (float) CollectionsKt.averageOfFloat(this.viewModel.averages);
                break;
            case 1:
                // Throws on an empty list; for [1, 2, 6] it gives 6.
                height = CollectionsKt.maxOrThrow(this.viewModel.maxValues);
                weight = CollectionsKt.maxOrThrow(this.viewModel.minValues);
                bmi = CollectionsKt.maxOrThrow(this.viewModel.averages);
                break;
            case 2:
                // Throws on an empty list; for [1, 2, 6] it gives 1.
                height = CollectionsKt.minOrThrow(this.viewModel.maxValues);
                weight = CollectionsKt.minOrThrow(this.viewModel.minValues);
                bmi = CollectionsKt.minOrThrow(this.viewModel.averages);
                break;
            case 3:
                // The result is cast to Number, so last must yield a numeric value here.
                height = ((Number) CollectionsKt.last(this.viewModel.maxValues)).floatValue();
                // Like the line above, this throws NoSuchElementException when its list is empty.
                weight = ((Number) CollectionsKt.last(this.viewModel.minValues)).floatValue();
                bmi = ((Number) CollectionsKt.last(this.viewModel.averages)).floatValue();
                break;
        }

        // postValue hands each boxed result to LiveData, which delivers it to observers on the
        // main thread.
        this.viewModel.heightLive.postValue(new Float(height));
        this.viewModel.weightLive.postValue(new Float(weight));
        this.viewModel.bmiLive.postValue(new Float(bmi));
        return Unit.INSTANCE;
    }
}
