package runnable;

import androidx.lifecycle.LifecycleOwnerKt;

import app.bloodpressure.BloodWrapper;
import app.heartrate.newrecord.NewHeartRateFragment;

/**
 * Posted by NewHeartRateFragment when it opens for an edit: starts RestoreRecordTask, which
 * selects the record's tab and refreshes the age and gender texts, once the fragment is started.
 */
public final class RecordRunnable implements Runnable {
    public final Object target;
    public final Object data;
    public final int kind;

    public RecordRunnable(Object target, Object data, int kind) {
        this.target = target;
        this.data = data;
        this.kind = kind;
    }

    @Override
    public final void run() {
        NewHeartRateFragment fragment = (NewHeartRateFragment) this.target;
        BloodWrapper record = (BloodWrapper) this.data;
        LifecycleOwnerKt.getLifecycleScope(fragment)
                .launchWhenStarted(new NewHeartRateFragment.RestoreRecordTask(fragment, record, null));
    }
}
