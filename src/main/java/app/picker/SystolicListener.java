package app.picker;

import com.shawnlin.numberpicker.NumberPicker;
import com.torvozo.p41_bloodpressure.ui.feature.bloodpressure.record.AddRecordViewModel;

import app.health.BloodPressure;
import app.ui.base.InputRecordFragment;
import kotlin.jvm.internal.Intrinsics;

/**
 * Systolic picker of InputRecordFragment: the picked value goes into the current record, the
 * observers are told, then the host hears that the record changed.
 */
public final class SystolicListener implements NumberPicker.OnValueChangeListener {
    public final InputRecordFragment fragment;

    public SystolicListener(InputRecordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        InputRecordFragment tmp = this.fragment;
        Intrinsics.checkNotNullParameter(tmp, "this$0");
        BloodPressure record = tmp.getViewModel().currentRecord.getValue();
        if (record != null) {
            record.systolic = newVal;
        }
        AddRecordViewModel.notifyChanged(tmp.getViewModel());
        InputRecordFragment.Callback callback = tmp.listener;
        if (callback != null) {
            callback.onRecordSaved();
        }
    }
}
