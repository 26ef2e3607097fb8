package app.bloodsugar.ui;

import androidx.lifecycle.Observer;

import app.heartrate.detail.HeartRateDetailFragment;
import bmi.tracker.BmiTrackerFragment;
import com.torvozo.p41_bloodpressure.ui.feature.bloodpressure.detail.history.DetailHistoryActivity;
import com.torvozo.p41_bloodpressure.ui.feature.heartrate.HeartRateActivity;
import history.dialog.FilterDialog;

/**
 * An Observer that hands each emitted value to function unchanged, null included. Every classId
 * branch does the same; the id only changes which screen's constant is read.
 */
public final class FunctionObserver2 implements Observer {
    public final int classId;
    public final zg.l_2 function;

    /**
     * The arguments come function first, then the id. This is the reverse of
     * ActionClickListener2's (classId, target) order.
     */
    public FunctionObserver2(zg.l_2 function1, int i) {
        this.classId = i;
        this.function = function1;
    }

    @Override
    public final void onChanged(Object p0) {
        switch (this.classId) {
            case 0:
                zg.l_2 callback = this.function;
                int i = EditRangeFragment.ARG_ID;
                ah.j_2.e(callback, "$tmp0");
                callback.g(p0);
                return;
            case 1:
                zg.l_2 callback2 = this.function;
                int i2 = DetailHistoryActivity.zeroIndex;
                ah.j_2.e(callback2, "$tmp0");
                callback2.g(p0);
                return;
            case 2:
                zg.l_2 callback3 = this.function;
                int i3 = FilterDialog.DEFAULT_FILTER;
                ah.j_2.e(callback3, "$tmp0");
                callback3.g(p0);
                return;
            case 3:
                zg.l_2 callback4 = this.function;
                int i4 = BmiTrackerFragment.TRACKER_ROW_INDEX;
                ah.j_2.e(callback4, "$tmp0");
                callback4.g(p0);
                return;
            case 4:
                zg.l_2 callback5 = this.function;
                int i5 = HeartRateActivity.DEFAULT_INDEX;
                ah.j_2.e(callback5, "$tmp0");
                callback5.g(p0);
                return;
            default:
                zg.l_2 callback6 = this.function;
                int i6 = HeartRateDetailFragment.ZERO_INDEX;
                ah.j_2.e(callback6, "$tmp0");
                callback6.g(p0);
                return;
        }
    }
}
