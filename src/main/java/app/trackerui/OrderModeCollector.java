/*
 * Applies an order mode to a TrackViewModel. It stores the mode in chartRange, then, if all three
 * recorded value lists hold data, reduces each list to one number and posts the three results to
 * the selected LiveData fields. It runs either as a coroutine body launched through invoke, which
 * first makes a copy of itself with create, or directly through collect on the calling thread.
 */
package app.trackerui;

import com.torvozo.p41_bloodpressure.ui.feature.bloodpressure.track.TrackViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(
			c = "com.torvozo.p41_bloodpressure.ui.feature.bloodpressure.track.TrackViewModel$orderMode$1",
			f = "TrackViewModel.kt",
			l = {},
			m = "invokeSuspend")
public final class OrderModeCollector extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
	public final TrackViewModel model;
	public final int mode;
	public OrderModeCollector(TrackViewModel model, int mode0, Continuation<? super OrderModeCollector> completion) {
		super(2, (Continuation<Object>) (Continuation) completion);
		this.model = model;
		this.mode = mode0;
	}

	@Override
	public final Continuation<Unit> create(Object value, Continuation<?> completion) {
		return (Continuation<Unit>) (Continuation) (new OrderModeCollector(this.model, this.mode, (Continuation) completion));
	}

	@Override
	public final Object invokeSuspend(Object p1) {

		ResultKt.throwOnFailure(p1);
		TrackViewModel this$0 = this.model;
		int mode = this.mode;
		// The mode is stored even when a list is empty and nothing gets posted.
		this$0.chartRange.mode = mode;
		// All three lists must be non-empty, because the min, max and last helpers below throw on
		// an empty list.
		if(!this.model.firstValues.isEmpty() && !this.model.secondValues.isEmpty() && !this.model.thirdValues.isEmpty()) {
			int sys = 0;
			int dia = 0;
			int heartRate = 0;
			// Each list is reduced on its own, so in modes 1 and 2 the shown first and second
			// values can come from different records. A mode outside 0 to 3 posts three zeros.
			int orderMode = this.mode;
			// Pick the shown values from the recorded lists according to the order mode
			if(orderMode != 0) {
				if(orderMode != 1) {
					if(orderMode != 2) {
						if(orderMode == 3) {
							sys = ((Number)CollectionsKt.last(this.model.firstValues)).intValue();
							dia = ((Number)CollectionsKt.last(this.model.secondValues)).intValue();
							heartRate = ((Number)CollectionsKt.last(this.model.thirdValues)).intValue();
						}
					} else {
						sys = ((Number)CollectionsKt.minOrThrow(this.model.firstValues)).intValue();
						dia = ((Number)CollectionsKt.minOrThrow(this.model.secondValues)).intValue();
						heartRate = ((Number)CollectionsKt.minOrThrow(this.model.thirdValues)).intValue();
					}
				} else {
					// Mode 1 takes each list's maximum: first values 120, 125 and 131 give 131,
					// while mode 0 would truncate their average of 125.33 to 125.
					sys = ((Number)CollectionsKt.maxOrThrow(this.model.firstValues)).intValue();
					dia = ((Number)CollectionsKt.maxOrThrow(this.model.secondValues)).intValue();
					heartRate = ((Number)CollectionsKt.maxOrThrow(this.model.thirdValues)).intValue();
				}
			} else {
				// Mode 0 casts the average of each list to int.
				sys = (int)CollectionsKt.averageOfInt(this.model.firstValues);
				dia = (int)CollectionsKt.averageOfInt(this.model.secondValues);
				heartRate = (int)CollectionsKt.averageOfInt(this.model.thirdValues);
			}

			// postValue passes the values to the main thread, so this body can run on the IO
			// dispatcher that the dismiss listener launches it on.
			this.model.selectedFirst.postValue(new Integer(sys));
			this.model.selectedSecond.postValue(new Integer(dia));
			this.model.selectedThird.postValue(new Integer(heartRate));
			return Unit.INSTANCE;
		} else {
			return Unit.INSTANCE;
		}
	}

	/** Runs the body once on the calling thread, as the chart load does after reading the mode. */
	public static Object collect(TrackViewModel model, int mode) {
		// Passes a null continuation, which works here because the body contains no suspending
		// calls.
		return new OrderModeCollector(model, mode, null).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invoke(CoroutineScope p1, Continuation<? super Unit> p2) {
		// create builds a fresh collector with the same model and mode, so each launch gets its
		// own instance.
		return ((OrderModeCollector)(Object)this.create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
	}
}
