/*
 * Service-level component whose only injection fills an AlarmService's repository from the
 * singleton component's reminderScheduler provider. It keeps the service and the singleton
 * component it was built with.
 */
package app.di;

import android.app.Service;

import com.torvozo.p41_bloodpressure.ui.feature.remind.alarm.AlarmService;

import alarm.AlarmServiceInjector;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Service component; AlarmServiceBase casts it to AlarmServiceInjector.
 */
public final class ServiceComponentImpl implements dagger.hilt.android.components.ServiceComponent,
    AlarmServiceInjector,
    GeneratedComponent {
  public final AppComponentImpl singletonComponent;

  public final Service service;

  public ServiceComponentImpl(AppComponentImpl singletonComponent, Service serviceParam) {
    this.singletonComponent = singletonComponent;
    this.service = serviceParam;
  }

  /**
   * The provider is read again on every call, so whether two services share one instance depends
   * on how that provider is scoped.
   */
  @Override
  public void inject(AlarmService alarmService) {
    alarmService.repository = singletonComponent.reminderScheduler.get();
  }
}
