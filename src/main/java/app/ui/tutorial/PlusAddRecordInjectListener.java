/*
 * Runs Hilt injection for the plus add-record activity once its context is available. It casts the
 * generated component to PlusAddRecordInjector, and the injected flag stops a second inject.
 */
package app.ui.tutorial;

import com.torvozo.p41_bloodpressure.ui.feature.bloodpressure.record.PlusAddRecordActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import android.content.Context;


public final class PlusAddRecordInjectListener implements OnContextAvailableListener {
    public final HiltPlusAddRecordBaseActivity activity;

    public PlusAddRecordInjectListener(HiltPlusAddRecordBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        if(!activity.injected) {
            // The flag is set before inject runs, so a repeated context callback skips injection.
            // The host must really be a PlusAddRecordActivity, or the cast below throws.
            activity.injected = true;
            ((PlusAddRecordInjector) activity.generatedComponent()).inject((PlusAddRecordActivity) activity);
        }
    }
}
