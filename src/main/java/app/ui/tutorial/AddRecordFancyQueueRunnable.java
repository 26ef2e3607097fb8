package app.ui.tutorial;

import com.torvozo.p41_bloodpressure.ui.feature.bloodpressure.record.AddRecordActivity;

public final class AddRecordFancyQueueRunnable implements Runnable{
    public final AddRecordActivity activity;
    public AddRecordFancyQueueRunnable(AddRecordActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void run() {
        AddRecordActivity host = this.activity;
        // A fresh queue holding only the fourth fancy view; it replaces any queue the host already
        // held.
        nh.a_2 queue = new nh.a_2();
        queue.a.add(host.getFancyView4());
        queue.d();
        host.queue = queue;
    }
}
