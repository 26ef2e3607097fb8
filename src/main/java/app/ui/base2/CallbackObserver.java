package app.ui.base2;

import androidx.lifecycle.b0_2;

import app.bloodsugar.ui.BloodSugarFragment;
import app.functions.Function1;
import app.heartrate.detail.HeartRateDetailFragment;
import app.runtime.Intrinsics;
import app.setting.SettingFragment;
import app.trackerui.TrackFragment;
import dialog.RemoveAdsDialog;

import com.torvozo.p41_bloodpressure.ui.feature.remind.activity.ReminderAddNewActivity;
import com.torvozo.p41_bloodpressure.ui.feature.remind.activity.ReminderEditActivity;

/**
 * Observer that forwards each emitted value to the wrapped callback; {@code kind}
 * tells which screen registered it.
 */
public final class CallbackObserver implements b0_2 {
    /**
     * kind only picks a branch, and every branch does the same thing: it null-checks callback and
     * passes the value through.
     */
    public final int kind;
    public final Function1 callback;

    /**
     * The emitted value is forwarded unchanged, including null; a null callback throws on the
     * first emission.
     */
    @Override
    public final void e(Object obj) {
        Function1 function1;
        switch (this.kind) {
            case 0: {
                function1 = this.callback;
                int i = EditRangeDialog.UNIT_INDEX_DEFAULT;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            }
            case 1: {
                function1 = this.callback;
                int i = BloodSugarFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            }
            case 2: {
                function1 = this.callback;
                int i = TrackFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            }
            case 3: {
                function1 = this.callback;
                int i = HeartRateDetailFragment.ZERO_INDEX;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            }
            case 4: {
                function1 = this.callback;
                int i = ReminderAddNewActivity.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            }
            case 5: {
                function1 = this.callback;
                int i = ReminderEditActivity.REQUEST_ID;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            }
            case 6: {
                function1 = this.callback;
                int i = SettingFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            }
            default: {
                function1 = this.callback;
                int i = RemoveAdsDialog.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            }
        }
    }

    /**
     * Arguments come callback first and kind second, the reverse of the field order.
     */
    public CallbackObserver(Function1 callback, int i) {
        this.kind = i;
        this.callback = callback;
    }
}
