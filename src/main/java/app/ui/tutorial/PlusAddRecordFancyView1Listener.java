/*
 * When the showcase inflates its layout, this listener passes that view, the activity and
 * getFancyView1() to PlusAddRecordActivity.showTutorialDelayed, which handles the first
 * plus-screen tutorial step.
 */
package app.ui.tutorial;

import android.view.View;

import com.torvozo.p41_bloodpressure.ui.feature.bloodpressure.record.PlusAddRecordActivity;
import me.toptas.fancyshowcase.listener.OnViewInflateListener;

public final class PlusAddRecordFancyView1Listener implements OnViewInflateListener {
    public final PlusAddRecordActivity activity;

    public PlusAddRecordFancyView1Listener(PlusAddRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onViewInflated(View view) {
        PlusAddRecordActivity.showTutorialDelayed(view, activity, activity.getFancyView1());
    }
}
