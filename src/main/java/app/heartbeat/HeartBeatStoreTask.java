package app.heartbeat;

import java.util.concurrent.Callable;

public final class HeartBeatStoreTask implements Callable {
    public final HeartBeatController controller;

    public HeartBeatStoreTask(HeartBeatController controller) {
        this.controller = controller;
    }

    @Override
    public final Object call() {

        // Same lock as HeartBeatEncodeTask, so a store can never land between its read and its
        // clear.
        synchronized (controller) {
            // Each get() builds a new HeartBeatStore for this call.
            HeartBeatStore storage = controller.storageProvider.get();
            long millis = System.currentTimeMillis();

            // app info
            ea.g_2 appInfo = controller.infoProvider.get();
            String userAgent = appInfo.a();

            // set
            storage.storeRecord(userAgent, millis);

            return null;
        }
    }
}
