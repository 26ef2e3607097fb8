/*
 * Single-method contract that BaseAlarmReceiver casts the app entry point to, so it can hand over
 * an AlarmReceiver for injection.
 */
package app.alarm;

import com.torvozo.p41_bloodpressure.ui.feature.remind.alarm.receiver.AlarmReceiver;

public interface AlarmReceiverInjector {
    void inject(AlarmReceiver alarmReceiver);
}
