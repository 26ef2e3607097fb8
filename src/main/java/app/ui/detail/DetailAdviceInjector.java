/*
 * Runs Hilt member injection once for its owner when the context becomes available. It sets the
 * owner's injected flag first. It then casts the owner's generated component to
 * DetailAdviceListener and injects the owner, which must therefore be a DetailAdviceActivity.
 */
package app.ui.detail;

import com.torvozo.p41_bloodpressure.ui.feature.bloodpressure.detail.history.DetailAdviceActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import android.content.Context;


public final class DetailAdviceInjector implements OnContextAvailableListener {
    public final HiltAdviceBaseActivity owner;

    public DetailAdviceInjector(HiltAdviceBaseActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onContextAvailable(Context context) {
        HiltAdviceBaseActivity homeActivity = owner;
        // The flag stops a second context-available event from injecting again.
        if (!homeActivity.injected) {
            homeActivity.injected = true;
            ((DetailAdviceListener) homeActivity.generatedComponent()).inject((DetailAdviceActivity) homeActivity);
        }
    }
}
