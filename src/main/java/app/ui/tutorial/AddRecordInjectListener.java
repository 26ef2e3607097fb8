package app.ui.tutorial;

import com.torvozo.p41_bloodpressure.ui.feature.bloodpressure.record.AddRecordActivity;

import app.context.OnContextReady;

public final class AddRecordInjectListener implements OnContextReady {
    public final HiltAddRecordBaseActivity activity;

    public AddRecordInjectListener(HiltAddRecordBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a() {
        // The injected flag lets injection happen once per activity, even if this callback fires
        // again.
        if(!activity.injected) {
            activity.injected = true;
            ((AddRecordInjector) activity.d()).inject((AddRecordActivity) activity);
        }
    }
}
