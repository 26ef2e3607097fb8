package app.bloodsugar.ui;

import androidx.lifecycle.Observer;
import com.shawnlin.numberpicker.NumberPicker;
import com.torvozo.p41_bloodpressure.ui.feature.bloodpressure.record.AddRecordViewModel;
import com.torvozo.p41_bloodpressure.ui.feature.bloodpressure.record.PlusAddRecordActivity;
import app.health.BloodPressure;
import kotlin.jvm.functions.Function1;

/**
 * One object serves as both a LiveData observer and a NumberPicker value listener, so target must
 * fit the use. It must be a PlusAddRecordActivity for c and a Function1 for onChanged, otherwise
 * the cast throws ClassCastException.
 */
public final class PickerValueObserver implements Observer, NumberPicker.OnValueChangeListener {
    public final int caseIndex;
    public final Object target;

    public PickerValueObserver(int i, Object obj) {
        this.caseIndex = i;
        this.target = obj;
    }

    // Stores the picked value in the current record and reacts once to the first change.
    @Override
    public final void onValueChange(NumberPicker picker, int oldVal, int value) {
        PlusAddRecordActivity activity = (PlusAddRecordActivity) this.target;
        BloodPressure record = activity.getAddRecordViewModel().currentRecord.getValue();
        // With no current record the picked value is dropped, but the refresh below still runs.
        if (record != null) {
            record.pulse = value;
        }
        AddRecordViewModel.notifyChanged(activity.getAddRecordViewModel());
        // tutorialShown becomes true on the first change even when the tutorial was seen. Later
        // changes skip this block, so scheduleTutorial is not reached from here once the flag
        // is set.
        if (!activity.tutorialShown) {
            if (!activity.getSharePref().isTutorialShown()) {
                activity.scheduleTutorial();
            }
            activity.tutorialShown = true;
        }
    }

    // Each case reads a static field of its owner class so that class gets initialized before the value is forwarded.
    @Override
    public final void onChanged(Object obj) {
        // Indices 0 to 5 are explicit. 6 and any other value go to the default.
        switch (this.caseIndex) {
            case 0: {
                ((Function1) this.target).invoke(obj);
                return;
            }
            case 1: {
                ((Function1) this.target).invoke(obj);
                return;
            }
            case 2: {
                ((Function1) this.target).invoke(obj);
                return;
            }
            case 3: {
                ((Function1) this.target).invoke(obj);
                return;
            }
            case 4: {
                ((Function1) this.target).invoke(obj);
                return;
            }
            case 5: {
                ((Function1) this.target).invoke(obj);
                return;
            }
            default: {
                ((Function1) this.target).invoke(obj);
                return;
            }
        }
    }
}
