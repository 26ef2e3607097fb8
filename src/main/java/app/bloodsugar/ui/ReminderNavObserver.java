package app.bloodsugar.ui;

import androidx.lifecycle.Observer;
import com.torvozo.p41_bloodpressure.ui.feature.remind.activity.ReminderAddNewActivity;
import com.torvozo.p41_bloodpressure.ui.feature.remind.activity.ReminderEditActivity;
import dispatch.HistoryFragment;
import app.heartrate.detail.HeartRateChartFragment;
import kotlin.jvm.functions.Function1;
import app.ui.fragment.ReminderFragment;
import app.trackerui.TrackFragment;

/**
 * caseIndex selects which owner class is read before target receives the value. Both are fixed at
 * construction, so one instance always takes the same path.
 */
public final class ReminderNavObserver implements Observer {
    public final int caseIndex;
    public final Function1 target;

    public ReminderNavObserver(Function1 function1, int i) {
        this.caseIndex = i;
        this.target = function1;
    }

    // Each case reads a static field of its owner class so that class gets initialized before the value is forwarded.
    @Override
    public final void onChanged(Object obj) {
        // Indices 0 to 5 are explicit. 6 and any other value, negatives included, reach the
        // default and touch ReminderFragment.
        switch (this.caseIndex) {
            case 0: {
                int unused = BloodSugarFragment.initMarker;
                // The value is forwarded unchanged, null included. The observer keeps no state
                // between calls.
                this.target.invoke(obj);
                return;
            }
            case 1: {
                int unused = HistoryFragment.initMarker;
                this.target.invoke(obj);
                return;
            }
            case 2: {
                int unused = TrackFragment.initMarker;
                this.target.invoke(obj);
                return;
            }
            case 3: {
                int unused = HeartRateChartFragment.initMarker;
                this.target.invoke(obj);
                return;
            }
            case 4: {
                int unused = ReminderAddNewActivity.initMarker;
                this.target.invoke(obj);
                return;
            }
            case 5: {
                int unused = ReminderEditActivity.initMarker;
                this.target.invoke(obj);
                return;
            }
            default: {
                int unused = ReminderFragment.initMarker;
                this.target.invoke(obj);
                return;
            }
        }
    }
}
