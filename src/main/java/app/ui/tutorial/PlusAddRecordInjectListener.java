package app.ui.tutorial;

import com.torvozo.p41_bloodpressure.ui.feature.bloodpressure.record.PlusAddRecordActivity;

import app.context.OnContextReady;

public final class PlusAddRecordInjectListener implements OnContextReady {
    public final HiltPlusAddRecordBaseActivity activity;

    public PlusAddRecordInjectListener(HiltPlusAddRecordBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a() {
        // The injected flag lets injection happen once per activity, even if this callback fires
        // again.
        if(!activity.injected) {
            activity.injected = true;
            ((PlusAddRecordInjector) activity.d()).inject((PlusAddRecordActivity) activity);
        }
    }
}
