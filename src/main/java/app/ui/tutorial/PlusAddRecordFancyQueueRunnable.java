/*
 * Shows the plus add-record screen's second tutorial view as a one-item showcase queue, then keeps
 * that queue on the activity.
 */
package app.ui.tutorial;

import com.torvozo.p41_bloodpressure.ui.feature.bloodpressure.record.PlusAddRecordActivity;
import me.toptas.fancyshowcase.FancyShowCaseQueue;

public final class PlusAddRecordFancyQueueRunnable implements Runnable{
    public final PlusAddRecordActivity activity;

    public PlusAddRecordFancyQueueRunnable(PlusAddRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        final PlusAddRecordActivity host = this.activity;

        FancyShowCaseQueue queue = new FancyShowCaseQueue();
        queue.add(host.getFancyView2());
        queue.show();
        // Assigning the field overwrites any earlier queue, so the activity keeps only the queue
        // now on screen.
        host.tutorialQueue = queue;
    }
}
