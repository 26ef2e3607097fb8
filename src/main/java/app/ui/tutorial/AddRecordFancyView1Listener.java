/*
 * When the showcase inflates its layout, this listener passes that view, the activity and
 * getFancyView1() to AddRecordActivity.showTutorialDelayed, which handles the first add-record
 * tutorial step.
 */
package app.ui.tutorial;

import android.view.View;

import com.torvozo.p41_bloodpressure.ui.feature.bloodpressure.record.AddRecordActivity;
import me.toptas.fancyshowcase.listener.OnViewInflateListener;

public final class AddRecordFancyView1Listener implements OnViewInflateListener {
    public final AddRecordActivity activity;

    public AddRecordFancyView1Listener(AddRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onViewInflated(View view) {
        AddRecordActivity.showTutorialDelayed(view, activity, activity.getFancyView1());
    }
}
