package app.ui.hilt;

import com.torvozo.p41_bloodpressure.ui.feature.setting.feedback.FeedbackActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import android.content.Context;


/**
 * Injects the feedback screen once, on its first context-ready callback. The cast throws
 * ClassCastException unless the subclass is a FeedbackActivity.
 */
public final class FeedbackActivityInjector implements OnContextAvailableListener {
    public final HiltFeedbackActivity activity;

    public FeedbackActivityInjector(HiltFeedbackActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onContextAvailable(Context context) {
        if (!activity.injected) {
            activity.injected = true;
            ((FeedbackActivityInjectorComponent) activity.generatedComponent()).injectFeedbackActivity((FeedbackActivity) activity);
        }
    }
}
