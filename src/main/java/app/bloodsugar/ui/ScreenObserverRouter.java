package app.bloodsugar.ui;

import androidx.lifecycle.b0_2;
import com.torvozo.p41_bloodpressure.ui.feature.bloodpressure.BloodPressureRecordActivity;
import com.torvozo.p41_bloodpressure.ui.feature.bmi.detail.analysis.DetailAnalysisBmiActivity;
import app.functions.Function1;
import app.ui.heartratehistory.HeartRateHistoryFragment;
import evdario.EvdaRioFragment;
import app.ui.base.InputRecordFragment;
import jvm.Intrinsics;
import app.ui.report.HeartRateFragment;

/**
 * Observer that hands every value unchanged to listener. The type only chooses which screen
 * constant is read, so every type, including those above 7, behaves alike.
 */
public final class ScreenObserverRouter implements b0_2 {
    public final int type;
    public final Function1 listener;

    public ScreenObserverRouter(Function1 l, int i) { type = i; listener = l; }

    @Override
    public final void e(Object value) {
        switch (type) {
            case 0: {
                Function1 tmp0 = listener;
                int i = BloodSugarDetailFragment.DEFAULT_INDEX;
                // Throws if the listener is null. The observed value may be null and is forwarded
                // unchanged.
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0"); tmp0.invoke(value); return;
            }
            case 1: {
                Function1 tmp0 = listener;
                int i = BloodSugarFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0"); tmp0.invoke(value); return;
            }
            case 2: {
                Function1 tmp0 = listener;
                int i = SugarHistoryFragment.DEFAULT_SORT_MODE;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0"); tmp0.invoke(value); return;
            }
            case 3: {
                Function1 tmp0 = listener;
                int i = BloodPressureRecordActivity.NO_ID;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0"); tmp0.invoke(value); return;
            }
            case 4: {
                Function1 tmp0 = listener;
                int i = InputRecordFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0"); tmp0.invoke(value); return;
            }
            case 5: {
                Function1 tmp0 = listener;
                int i = DetailAnalysisBmiActivity.NO_ID;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0"); tmp0.invoke(value); return;
            }
            case 6: {
                Function1 tmp0 = listener;
                int i = EvdaRioFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0"); tmp0.invoke(value); return;
            }
            case 7: {
                Function1 tmp0 = listener;
                int i = HeartRateHistoryFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0"); tmp0.invoke(value); return;
            }
            default: {
                Function1 tmp0 = listener;
                int i = HeartRateFragment.defaultOffset;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0"); tmp0.invoke(value); return;
            }
        }
    }
}
