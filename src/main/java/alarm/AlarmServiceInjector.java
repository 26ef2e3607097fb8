/*
 * Declares the injection entry point that the service component offers AlarmService.
 */
package alarm;

import com.torvozo.p41_bloodpressure.ui.feature.remind.alarm.AlarmService;

public interface AlarmServiceInjector {
    void inject(AlarmService alarmService);
}
