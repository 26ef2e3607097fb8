package app.ui.hilt;

import com.torvozo.p41_bloodpressure.ui.feature.launch.LaunchViewModel;

import bloodpressure.BloodPressureObject;
import app.bloodpressure.BmiUtils;
import chart.ChartUtils;
import coroutines.Continuation;
import coroutinesjvm.DebugMetadata;
import coroutinesjvm.SuspendLambda;
import app.functions.Function2;
import app.health.BloodPressure;
import app.health.BmiInfo;
import scope.CoroutineScope;
import types.UnitValue;

import java.util.ArrayList;

/**
 * Coroutine body of the launch data load. It loads both holders without suspending, so one call
 * runs it to completion.
 */
@DebugMetadata(c = "com.torvozo.p41_bloodpressure.ui.feature.launch.LaunchViewModel$getData$1", f = "LaunchViewModel.kt", l = {}, m = "invokeSuspend")
public final class LaunchViewModelGetData extends SuspendLambda implements Function2 {
    public final LaunchViewModel model;

    public LaunchViewModelGetData(LaunchViewModel launchViewModel, Continuation<? super LaunchViewModelGetData> continuation) {
        super(continuation);
        this.model = launchViewModel;
    }

    @Override
    public final Continuation<UnitValue> create(Object obj, Continuation<?> continuation) {
        return (Continuation<UnitValue>) (Continuation) new LaunchViewModelGetData(model, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke runs a fresh copy, ignores invokeSuspend's result and returns Unit.
        LaunchViewModelGetData launchViewModelGetData = (LaunchViewModelGetData) (Object) create((CoroutineScope) obj, (Continuation) obj2);
        UnitValue unit = UnitValue.INSTANCE;
        launchViewModelGetData.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ChartUtils.checkResult(obj);
        ArrayList<BloodPressure> readings = BloodPressureObject.list;
        // Blood pressure holder is reloaded first, then BMI, each from a full repository read.
        BloodPressureObject.load(model.bloodPressureRepository.getAll());
        ArrayList<BmiInfo> bmiList = BmiUtils.list;
        BmiUtils.load(model.bmiRepository.getAll());
        return UnitValue.INSTANCE;
    }
}
