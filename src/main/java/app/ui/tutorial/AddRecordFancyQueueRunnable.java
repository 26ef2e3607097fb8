/*
 * Shows the add-record screen's fourth tutorial view as a one-item showcase queue, then stores
 * that queue on the activity.
 */
package app.ui.tutorial;

import com.torvozo.p41_bloodpressure.ui.feature.bloodpressure.record.AddRecordActivity;
import me.toptas.fancyshowcase.FancyShowCaseQueue;

public final class AddRecordFancyQueueRunnable implements Runnable{
    public final AddRecordActivity activity;
    public AddRecordFancyQueueRunnable(AddRecordActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void run() {
        AddRecordActivity host = this.activity;
        FancyShowCaseQueue queue = new FancyShowCaseQueue();
        queue.add(host.getFancyView4());
        queue.show();
        // Assigning the field overwrites any earlier queue, so the activity keeps only the queue
        // now on screen.
        host.queue = queue;
    }
}
