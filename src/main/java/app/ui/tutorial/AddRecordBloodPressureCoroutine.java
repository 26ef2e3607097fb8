package app.ui.tutorial;

import com.torvozo.p41_bloodpressure.ui.feature.bloodpressure.record.AddRecordViewModel;

import app.repository.BloodPressureRepository;
import app.chart.ChartUtils;
import app.health.BloodPressure;
import app.task.queue.z_2;
import kotlin.jvm.internal.Intrinsics;
import app.value.UnitValue;

/**
 * Saves the view model's current record through its repository. b makes a new instance bound to
 * the given continuation.
 */
@vg.e_2(
        c = "com.torvozo.p41_bloodpressure.ui.feature.bloodpressure.record.AddRecordViewModel$addRecordBloodPressure$1",
        f = "AddRecordViewModel.kt",
        l = {},
        m = "invokeSuspend"
)
public final class AddRecordBloodPressureCoroutine extends vg.i_2 implements zg.p_2 {
    public final AddRecordViewModel viewModel;
    public AddRecordBloodPressureCoroutine(AddRecordViewModel viewModel, tg.d_2<? super AddRecordBloodPressureCoroutine> continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }
    @Override
    public final tg.d_2<UnitValue> b(Object value, tg.d_2<?> continuation) {
        return (tg.d_2<UnitValue>) (tg.d_2) (new AddRecordBloodPressureCoroutine(viewModel, (tg.d_2<? super AddRecordBloodPressureCoroutine>) continuation));
    }

    @Override
    public final Object j(Object value) {
        ChartUtils.throwOnFailure(value);
        BloodPressureRepository repository = this.viewModel.bloodPressureRepository;
        Object record = this.viewModel.currentRecord.getValue();
        // currentRecord must be set before this runs; a null value throws here and nothing is
        // saved.
        Intrinsics.checkNotNull(record);
        repository.saveRecord((BloodPressure) record);
        return UnitValue.INSTANCE;
    }

    @Override
    public final Object i(Object scope, Object continuation) {
        // A new instance is built for the continuation and j runs on it directly, so the save
        // finishes before i returns.
        AddRecordBloodPressureCoroutine coroutine = (AddRecordBloodPressureCoroutine) (Object) this.b((z_2) scope, (tg.d_2<?>) continuation);
        UnitValue unit = UnitValue.INSTANCE;
        coroutine.j(unit);
        return unit;
    }

}
