package history.dialog;

import androidx.lifecycle.Observer;

import app.bmi.ui.SortBmiDialog;
import app.ui.nav.HomeFragment;
import bmi.tracker.BmiTrackerFragment;

import com.torvozo.p41_bloodpressure.ui.feature.bloodpressure.record.PlusAddRecordActivity;

/**
 * Adapts a one-argument function to a LiveData Observer; FilterDialog uses kind 0 for the period
 * filter.
 */
public final class LiveDataObserver implements Observer {

    public final int kind;
    public final zg.l_2 function;

        public LiveDataObserver(zg.l_2 function, int kind) {
        this.kind = kind;
        this.function = function;
    }


    /**
     * Every branch, including the default for negative or larger kinds, forwards the value to
     * function unchanged, so any kind gives the same effect.
     */
    @Override 
    public final void onChanged(Object p0) {
        switch (kind){
            case 0:{
                zg.l_2 tmp0 = function;
                int ad_onBackPressed = FilterDialog.DEFAULT_FILTER;
                ah.j_2.e(tmp0, "$tmp0");
                tmp0.g(p0);
            }
            break;
            case 1:{
                zg.l_2 tmp0 = function;
                int ad_onBackPressed = PlusAddRecordActivity.DEFAULT_FLAG;
                ah.j_2.e(tmp0, "$tmp0");
                tmp0.g(p0);
            }
            break;
            case 2:{
                zg.l_2 tmp0 = function;
                int ad_onBackPressed = SortBmiDialog.DEFAULT_SORT_TYPE;
                ah.j_2.e(tmp0, "$tmp0");
                tmp0.g(p0);
            }
            break;
            case 3:{
                zg.l_2 tmp0 = function;
                int ad_onBackPressed = BmiTrackerFragment.TRACKER_ROW_INDEX;
                ah.j_2.e(tmp0, "$tmp0");
                tmp0.g(p0);
            }
            break;
            default:{
                zg.l_2 tmp0 = function;
                int ad_onBackPressed = HomeFragment.ZERO;
                ah.j_2.e(tmp0, "$tmp0");
                tmp0.g(p0);
            }
        }
    }
}
