package app.bloodsugar.ui;

import androidx.lifecycle.Observer;
import com.torvozo.p41_bloodpressure.ui.feature.bloodpressure.detail.analysis.DetailAnalysisActivity;
import com.torvozo.p41_bloodpressure.ui.feature.bmi.detail.history.WeightCyriLinActivity;
import evdario.EvdaRioFragment;
import kotlin.jvm.functions.Function1;
import app.ui.report.HeartRateFragment;

/**
 * Shared observer for several screens. caseIndex selects the owner class whose static field is
 * read, then target receives the value as is, null included.
 */
public final class ActivityNavObserver implements Observer {
    public final int caseIndex;
    public final Function1 target;

    public ActivityNavObserver(Function1 function1, int i) {
        this.caseIndex = i;
        this.target = function1;
    }

    // Each case reads a static field of its owner class so that class gets initialized before the value is forwarded.
    @Override
    public final void onChanged(Object obj) {
        // Indices 0 to 4 are explicit. 5 and every other value, negatives too, land in the default
        // case.
        switch (this.caseIndex) {
            case 0: {
                int unused = BloodSugarDetailFragment.initMarker;
                this.target.invoke(obj);
                return;
            }
            case 1: {
                int unused = BloodSugarFragment.initMarker;
                this.target.invoke(obj);
                return;
            }
            case 2: {
                int unused = DetailAnalysisActivity.initMarker;
                this.target.invoke(obj);
                return;
            }
            case 3: {
                int unused = WeightCyriLinActivity.initMarker;
                this.target.invoke(obj);
                return;
            }
            case 4: {
                int unused = EvdaRioFragment.initMarker;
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
