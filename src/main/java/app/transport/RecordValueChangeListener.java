/*
 * Routes two unrelated callbacks through one owner object. A number picker change writes the new
 * value into the current record's pulse. An earned reward marks an ad holder as shown and forwards
 * the reward to its callback.
 */
package app.transport;


import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.shawnlin.numberpicker.NumberPicker;
import com.torvozo.p41_bloodpressure.ui.feature.bloodpressure.record.AddRecordViewModel;

import app.ads.reward.AdCallback;
import app.ads.reward.AdHolder;
import app.health.BloodPressure;
import app.ui.base.InputRecordFragment;
import kotlin.jvm.internal.Intrinsics;

/**
 * A single class serves two callbacks, and owner must be the type the called callback expects. A
 * mismatch fails with ClassCastException.
 */
public final class RecordValueChangeListener implements OnUserEarnedRewardListener, NumberPicker.OnValueChangeListener {
    @Override
    public final void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        // The cast runs before the null check, so a null owner passes the cast and is then
        // rejected by checkNotNullParameter.
        final InputRecordFragment tmp = (InputRecordFragment) owner;
        Intrinsics.checkNotNullParameter(tmp, "this$0");
        BloodPressure record = tmp.getViewModel().currentRecord.getValue();
        if (record != null) {
            record.pulse = newVal;
        }
        // Observers are notified even when there is no current record, and then the fragment
        // listener's onRecordSaved runs if a listener is set.
        AddRecordViewModel.notifyChanged(tmp.getViewModel());
        InputRecordFragment.Callback callback = tmp.listener;
        if (callback != null) {
            callback.onRecordSaved();
        }
    }

    public final Object owner;

    public RecordValueChangeListener(Object owner) {
        this.owner = owner;
    }

    @Override
    public final void onUserEarnedReward(RewardItem ad) {
        final AdHolder tmp = (AdHolder) owner;
        Intrinsics.checkNotNullParameter(tmp, "this$0");
        // shown is set before the callback runs, even when no callback is registered.
        tmp.shown = true;
        AdCallback callback = tmp.callback;
        if (callback != null) {
            callback.onAdLoaded(ad);
        }
    }
}
