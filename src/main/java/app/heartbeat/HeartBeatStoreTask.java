/*
 * Records one heartbeat by saving the current user agent with System.currentTimeMillis() into the
 * store, and returns null as the Callable result.
 */
package app.heartbeat;

import java.util.concurrent.Callable;

import com.google.firebase.platforminfo.UserAgentPublisher;

public final class HeartBeatStoreTask implements Callable {
    public final HeartBeatController controller;

    public HeartBeatStoreTask(HeartBeatController controller) {
        this.controller = controller;
    }

    @Override
    public final Object call() {

        // This is the same lock HeartBeatEncodeTask holds, so a new record never lands between
        // that task's read and clear.
        synchronized (controller) {
            HeartBeatStore storage = controller.storageProvider.get();
            // The time is read before the user agent is fetched, so it reflects when the task
            // started.
            long millis = System.currentTimeMillis();

            // app info
            UserAgentPublisher appInfo = controller.infoProvider.get();
            String userAgent = appInfo.getUserAgent();

            // set
            storage.storeRecord(userAgent, millis);

            return null;
        }
    }
}
