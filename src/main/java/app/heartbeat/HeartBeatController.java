/*
 * Runs heartbeat work on one background thread. storeHeartBeat submits a HeartBeatStoreTask that
 * saves the current user agent and time, and getHeartBeatTask returns a Task that runs
 * HeartBeatEncodeTask to turn all stored records into one string. Both tasks lock on this
 * controller, so a store and an encode never overlap. On API 24 and up, both methods skip the
 * background work while the user is still locked.
 */
package app.heartbeat;

import android.content.Context;
import android.os.Build;

import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import androidx.core.os.UserManagerCompat;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import com.google.firebase.heartbeatinfo.HeartBeatConsumer;
import com.google.firebase.inject.Provider;
import com.google.firebase.platforminfo.UserAgentPublisher;

public final class HeartBeatController implements HeartBeatTaskProvider, HeartBeatTrigger {
    public final Context context;
    public final Provider<UserAgentPublisher> infoProvider;
    public final Set<HeartBeatConsumer> listeners;
    public final Executor executor;
    public final Provider<HeartBeatStore> storageProvider;

    /**
     * The factory is static, so every controller shares it, but each controller builds its own
     * executor.
     */
    public static final HeartBeatThreadFactory threadFactory = new HeartBeatThreadFactory();

    public HeartBeatController(Context context, String persistenceKey, Set<HeartBeatConsumer> listeners, Provider<UserAgentPublisher> infoProvider) {
        // Each storageProvider.get() call builds a new HeartBeatStore from the context and
        // persistenceKey, and no instance is cached.
        Provider<HeartBeatStore> storageProvider = () -> new HeartBeatStore(context, persistenceKey);
        // With core size 0, max 1 and an unbounded queue, extra threads are never added because
        // the queue never rejects. ThreadPoolExecutor still starts one worker when none is
        // running, so tasks run one at a time in submission order, and the thread exits after 30
        // idle seconds.
        ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 1, 30L, TimeUnit.SECONDS, new LinkedBlockingQueue(), threadFactory);
        this.storageProvider = storageProvider;
        this.listeners = listeners;
        this.executor = executor;
        this.infoProvider = infoProvider;
        this.context = context;
    }

    @Override
    public final Task getHeartBeatTask() {
        // Below API 24 the isUserUnlocked check is skipped and encoding always runs.
        return !(Build.VERSION.SDK_INT >= 24 ? UserManagerCompat.isUserUnlocked(this.context) : true) ? Tasks.forResult("") : Tasks.call(this.executor, new HeartBeatEncodeTask(this));
    }

    public final void storeHeartBeat() {
        // With no listeners registered, nothing is stored. The Task from each branch is discarded,
        // so callers cannot wait for a store to finish.
        if (this.listeners.size() <= 0) {
            Tasks.forResult(null);
        } else if (!(Build.VERSION.SDK_INT >= 24 ? UserManagerCompat.isUserUnlocked(this.context) : true)) {
            Tasks.forResult(null);
        } else {
            Tasks.call(this.executor, new HeartBeatStoreTask(this));
        }

    }

    public HeartBeatController() {
        // throw null raises a NullPointerException, so this constructor never produces an
        // instance.
        throw null;
    }

}
