package app.bloodsugar.ui;

import androidx.lifecycle.b0_2;
import com.torvozo.p41_bloodpressure.ui.feature.bmi.detail.analysis.DetailAnalysisBmiActivity;
import com.torvozo.p41_bloodpressure.ui.feature.qrcode.ScanActivity;
import app.functions.Function1;
import app.ui.heartratehistory.HeartRateHistoryFragment;
import history.HistoryFragment;
import jvm.Intrinsics;
import app.ui.fragment.ReminderFragment;

/**
 * Observer that passes every value unchanged to listener. The type only selects which screen
 * constant is read first, so any type, including those above 6, forwards the value the same way.
 */
public final class ObserverRouter implements b0_2 {
    public final int type;
    public final Function1 listener;

    public ObserverRouter(Function1 l, int i) { type = i; listener = l; }

    @Override
    public final void e(Object value) {
        switch (type) {
            case 0: {
                Function1 tmp0 = listener;
                int i = BloodSugarDetailFragment.DEFAULT_INDEX;
                // A null listener throws here before forwarding. A null value is passed through as
                // is.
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
                int i = HistoryFragment.initialIndex;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0"); tmp0.invoke(value); return;
            }
            case 4: {
                Function1 tmp0 = listener;
                int i = DetailAnalysisBmiActivity.NO_ID;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0"); tmp0.invoke(value); return;
            }
            case 5: {
                Function1 tmp0 = listener;
                int i = HeartRateHistoryFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0"); tmp0.invoke(value); return;
            }
            case 6: {
                Function1 tmp0 = listener;
                int i = ScanActivity.INITIAL_MODE;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0"); tmp0.invoke(value); return;
            }
            default: {
                Function1 tmp0 = listener;
                int i = ReminderFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0"); tmp0.invoke(value); return;
            }
        }
    }
}
