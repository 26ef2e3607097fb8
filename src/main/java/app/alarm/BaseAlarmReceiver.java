/*
 * Injects dependencies into an AlarmReceiver the first time a broadcast arrives. It uses
 * double-checked locking on a volatile flag, so later broadcasts skip the lock and concurrent
 * first calls cannot inject twice.
 */
package app.alarm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.di.AppEntryPoints;

import com.torvozo.p41_bloodpressure.ui.feature.remind.alarm.receiver.AlarmReceiver;

public abstract class BaseAlarmReceiver extends BroadcastReceiver {
    public volatile boolean injected = false;
    public final Object lock = new Object();

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!injected) {
            synchronized (lock) {
                if (!injected) {
                    AlarmReceiverInjector injector = (AlarmReceiverInjector) AppEntryPoints.get(context);
                    // This cast fails unless the concrete subclass is AlarmReceiver.
                    injector.inject((AlarmReceiver) this);
                    injected = true;
                }
            }
        }
    }
}
