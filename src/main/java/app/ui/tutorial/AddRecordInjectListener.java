/*
 * Runs Hilt injection for the add-record activity once its context is available. It casts the
 * generated component to AddRecordInjector, and the injected flag stops a second inject.
 */
package app.ui.tutorial;

import com.torvozo.p41_bloodpressure.ui.feature.bloodpressure.record.AddRecordActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import android.content.Context;


public final class AddRecordInjectListener implements OnContextAvailableListener {
    public final HiltAddRecordBaseActivity activity;

    public AddRecordInjectListener(HiltAddRecordBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        if(!activity.injected) {
            // The flag is set before inject runs, so a repeated context callback skips injection.
            // The host must really be an AddRecordActivity, or the cast below throws.
            activity.injected = true;
            ((AddRecordInjector) activity.generatedComponent()).inject((AddRecordActivity) activity);
        }
    }
}
