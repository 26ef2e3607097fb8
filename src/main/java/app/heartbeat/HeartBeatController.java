package app.heartbeat;

import android.content.Context;
import android.os.Build;

import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import l0.l_2;

import m7.x_2;

import y9.b_2;

public final class HeartBeatController implements HeartBeatTaskProvider, HeartBeatTrigger {
    public final Context context;
    public final b_2<ea.g_2> infoProvider;
    public final Set<HeartBeatListener> listeners;
    public final Executor executor;
    public final b_2<HeartBeatStore> storageProvider;

    public static final HeartBeatThreadFactory threadFactory = new HeartBeatThreadFactory();

    public HeartBeatController(Context context, String persistenceKey, Set<HeartBeatListener> listeners, b_2<ea.g_2> infoProvider) {
        b_2<HeartBeatStore> storageProvider = () -> new HeartBeatStore(context, persistenceKey);
        // Core size 0 with an unbounded queue means at most one worker thread, so tasks run one at
        // a time in order. The idle thread exits after 30 seconds.
        ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 1, 30L, TimeUnit.SECONDS, new LinkedBlockingQueue(), threadFactory);
        this.storageProvider = storageProvider;
        this.listeners = listeners;
        this.executor = executor;
        this.infoProvider = infoProvider;
        this.context = context;
    }

    @Override
    public final x_2 getHeartBeatTask() {
        // Below API 24 the l_2.a check is skipped and encoding always runs.
        return !(Build.VERSION.SDK_INT >= 24 ? l_2.a(this.context) : true) ? m7.l_2.e("") : m7.l_2.c(new HeartBeatEncodeTask(this), this.executor);
    }

    public final void storeHeartBeat() {
        // With no listeners, nothing is stored.
        if (this.listeners.size() <= 0) {
            m7.l_2.e(null);
        } else if (!(Build.VERSION.SDK_INT >= 24 ? l_2.a(this.context) : true)) {
            m7.l_2.e(null);
        } else {
            m7.l_2.c(new HeartBeatStoreTask(this), this.executor);
        }

    }

    public HeartBeatController() {
        throw null;
    }

}
