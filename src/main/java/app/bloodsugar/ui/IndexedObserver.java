package app.bloodsugar.ui;

import app.ui.base.AddRecordFragment;
import androidx.lifecycle.Observer;
import app.ui.heartratehistory.HeartRateHistoryFragment;
import history.dialog.SortDialog;
import evdario.EvdaRioFragment;
import kotlin.jvm.functions.Function1;
import app.ui.report.HeartRateFragment;

/**
 * One observer class serves several screens. caseIndex chooses the owner class to touch before
 * forwarding, and the same target receives every value. Both are fixed at construction.
 */
public final class IndexedObserver implements Observer {
    public final int caseIndex;
    public final Function1 target;

    public IndexedObserver(Function1 function1, int i) {
        this.caseIndex = i;
        this.target = function1;
    }

    // Each case reads a static field of its owner class so that class gets initialized before the value is forwarded.
    @Override
    public final void onChanged(Object obj) {
        // Indices 0 to 6 have their own cases. Any other value, negatives included, falls to the
        // default branch.
        switch (this.caseIndex) {
            case 0: {
                int unused = BloodSugarDetailFragment.initMarker;
                // The value is passed through unchanged, null included.
                this.target.invoke(obj);
                return;
            }
            case 1: {
                int unused = BloodSugarFragment.initMarker;
                this.target.invoke(obj);
                return;
            }
            case 2: {
                int unused = SugarHistoryFragment.initMarker;
                this.target.invoke(obj);
                return;
            }
            case 3: {
                int unused = SortDialog.initMarker;
                this.target.invoke(obj);
                return;
            }
            case 4: {
                int unused = AddRecordFragment.initMarker;
                this.target.invoke(obj);
                return;
            }
            case 5: {
                int unused = EvdaRioFragment.initMarker;
                this.target.invoke(obj);
                return;
            }
            case 6: {
                int unused = HeartRateHistoryFragment.initMarker;
                this.target.invoke(obj);
                return;
            }
            default: {
                int unused = HeartRateFragment.initMarker;
                this.target.invoke(obj);
                return;
            }
        }
    }
}
