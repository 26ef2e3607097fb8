/*
 * Runs Hilt member injection once for its owner when the context becomes available. It sets the
 * owner's injected flag, casts the owner's generated component to DetailHistoryListener and
 * injects the owner. The owner must therefore be a DetailHistoryActivity.
 */
package app.ui.detail;

import com.torvozo.p41_bloodpressure.ui.feature.bloodpressure.detail.history.DetailHistoryActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import android.content.Context;


public final class DetailHistoryInjector implements OnContextAvailableListener {
    public final HiltHistoryBaseActivity owner;

    @Override
    public final void onContextAvailable(Context context) {
        HiltHistoryBaseActivity activity = owner;
        // The flag stops a repeated context event from injecting twice.
        if (!activity.injected) {
            activity.injected = true;
            ((DetailHistoryListener) activity.generatedComponent()).inject((DetailHistoryActivity) activity);
        }
    }

    public DetailHistoryInjector(HiltHistoryBaseActivity owner) {
        this.owner = owner;
    }
}
