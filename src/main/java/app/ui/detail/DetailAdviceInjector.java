package app.ui.detail;

import com.torvozo.p41_bloodpressure.ui.feature.bloodpressure.detail.history.DetailAdviceActivity;

import activityhooks.OnContextReady;

public final class DetailAdviceInjector implements OnContextReady {
    public final HiltAdviceBaseActivity owner;

    public DetailAdviceInjector(HiltAdviceBaseActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onContextReady() {
        HiltAdviceBaseActivity homeActivity = owner;
        // The flag is set before inject, so later context-ready callbacks skip injection; the cast
        // fails unless owner is a DetailAdviceActivity.
        if (!homeActivity.injected) {
            homeActivity.injected = true;
            ((DetailAdviceListener) homeActivity.generatedComponent()).inject((DetailAdviceActivity) homeActivity);
        }
    }
}
