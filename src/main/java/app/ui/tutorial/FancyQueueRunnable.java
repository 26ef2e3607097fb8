/*
 * Builds and shows a tutorial showcase queue for one of two screens, chosen by kind. Kind 0 queues
 * the add-record screen's second and third views and stores the queue in queue. Any other kind
 * queues the plus screen's fourth view and stores it in tutorialQueue.
 */
package app.ui.tutorial;

import com.torvozo.p41_bloodpressure.ui.feature.bloodpressure.record.AddRecordActivity;
import com.torvozo.p41_bloodpressure.ui.feature.bloodpressure.record.PlusAddRecordActivity;

import app.ui.BaseActivity;
import me.toptas.fancyshowcase.FancyShowCaseQueue;

public final class FancyQueueRunnable implements Runnable {
    public final BaseActivity activity;
    public final int kind;
    public FancyQueueRunnable(BaseActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    /** Kind 0: the add-record screen's tutorial. */
    public FancyQueueRunnable(AddRecordActivity activity) {
        this(activity, 0);
    }

    @Override
    public final void run() {
        if(kind == 0){
            // Kind 0 must come with an AddRecordActivity, or this cast throws.
            AddRecordActivity host = (AddRecordActivity) this.activity;
            FancyShowCaseQueue queue = new FancyShowCaseQueue();
            // The views are added in this order, so the second view is shown before the third.
            queue.add(host.getFancyView2());
            queue.add(host.getFancyView3());
            queue.show();
            host.queue = queue;
        } else{
            // Every nonzero kind reaches this branch, so the activity passed with it must be a
            // PlusAddRecordActivity or the cast throws ClassCastException.
            PlusAddRecordActivity host = (PlusAddRecordActivity) this.activity;
            FancyShowCaseQueue queue = new FancyShowCaseQueue();
            queue.add(host.getFancyView4());
            queue.show();
            host.tutorialQueue = queue;
        }
    }
}
