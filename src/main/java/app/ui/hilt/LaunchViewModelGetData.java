/*
 * Coroutine body that loads every blood pressure reading and every weight/BMI record from the view
 * model's repositories and passes them to ReadingStore.reloadReadings and BmiUtils.setRecords. It
 * has no suspension point, so a run finishes in one invokeSuspend call on whatever dispatcher
 * launched it.
 */
package app.ui.hilt;

import com.torvozo.p41_bloodpressure.ui.feature.launch.LaunchViewModel;

import app.bloodpressure.ReadingStore;
import app.bloodpressure.BmiUtils;
import kotlin.jvm.functions.Function2;
import app.health.BloodPressure;
import app.health.BmiInfo;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;

@DebugMetadata(c = "com.torvozo.p41_bloodpressure.ui.feature.launch.LaunchViewModel$getData$1", f = "LaunchViewModel.kt", l = {}, m = "invokeSuspend")
public final class LaunchViewModelGetData extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LaunchViewModel model;

    public LaunchViewModelGetData(LaunchViewModel launchViewModel, Continuation<? super LaunchViewModelGetData> continuation) {
        super(2, (Continuation<Object>) (Continuation) continuation);
        this.model = launchViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Builds a fresh instance for each launch; the scope argument is not used.
        return (Continuation<Unit>) (Continuation) new LaunchViewModelGetData(model, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke creates a new instance and runs its body directly, returning Unit rather than a
        // suspension marker.
        LaunchViewModelGetData launchViewModelGetData = (LaunchViewModelGetData) (Object) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        launchViewModelGetData.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed value carries a failure.
        ResultKt.throwOnFailure(obj);
        // getAll is called synchronously here, so the reads run on the launching dispatcher.
        ReadingStore.reloadReadings(model.bloodPressureRepository.getAll());
        BmiUtils.setRecords(model.weightBmiRepository.getAll());
        return Unit.INSTANCE;
    }
}
