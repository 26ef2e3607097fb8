package app.ui.hilt;

import com.torvozo.p41_bloodpressure.ui.feature.setting.feedback.FeedbackActivity;

/**
 * Cast target of the generated component; injects a FeedbackActivity's dependencies.
 */
public interface FeedbackActivityInjectorComponent {
    void injectFeedbackActivity(FeedbackActivity activity);
}
