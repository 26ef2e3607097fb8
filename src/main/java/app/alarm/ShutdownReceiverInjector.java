/*
 * Single-method contract that BaseShutdownReceiver casts the app entry point to, so it can inject
 * a ShutdownReceiver.
 */
package app.alarm;

import com.torvozo.p41_bloodpressure.ui.feature.remind.alarm.receiver.ShutdownReceiver;

public interface ShutdownReceiverInjector {
    void inject(ShutdownReceiver shutdownReceiver);
}
