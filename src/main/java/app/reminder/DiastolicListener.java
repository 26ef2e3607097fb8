package app.reminder;

import com.shawnlin.numberpicker.NumberPicker;
import com.torvozo.p41_bloodpressure.ui.feature.bloodpressure.record.AddRecordViewModel;

import app.health.BloodPressure;
import app.ui.base.InputRecordFragment;
import kotlin.jvm.internal.Intrinsics;

/**
 * Diastolic picker of InputRecordFragment: the picked value goes into the current record, the
 * observers are told, then the host hears that the record changed.
 */
public final class DiastolicListener implements NumberPicker.OnValueChangeListener {
    public final InputRecordFragment fragment;

    public DiastolicListener(InputRecordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        InputRecordFragment tmp = this.fragment;
        Intrinsics.checkNotNullParameter(tmp, "this$0");
        BloodPressure record = tmp.getViewModel().currentRecord.getValue();
        if (record != null) {
            record.diastolic = newVal;
        }
        AddRecordViewModel.notifyChanged(tmp.getViewModel());
        InputRecordFragment.Callback callback = tmp.listener;
        if (callback != null) {
            callback.onRecordSaved();
        }
    }
}
