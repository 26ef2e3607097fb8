/*
 * Declares the application component's entry points and routes each one to an abstract method that
 * AppComponentImpl implements. The receivers' inject calls forward to injectShutdownReceiver and
 * injectAlarmReceiver. The retained-component and service builders come from screenComponent() and
 * serviceComponent(), and the fragment context flag set comes from booleanFlags().
 */
package app.di;

import com.torvozo.p41_bloodpressure.ui.feature.remind.alarm.receiver.AlarmReceiver;
import com.torvozo.p41_bloodpressure.ui.feature.remind.alarm.receiver.ShutdownReceiver;

import java.util.Set;

import app.alarm.AlarmReceiverInjector;
import app.alarm.ShutdownReceiverInjector;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The application (singleton) component: the entry points the Hilt managers and the receivers
 * reach through EntryPoints / AppEntryPoints. AppComponentImpl supplies the bindings.
 */
public abstract class ComponentBase implements ApplicationComponent_GeneratedInjector,
    AlarmReceiverInjector,
    ShutdownReceiverInjector,
    FragmentGetContextFix.FragmentGetContextFixEntryPoint,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
    ServiceComponentManager.ServiceComponentBuilderEntryPoint,
    SingletonComponent,
    GeneratedComponent {

  public abstract void injectShutdownReceiver(ShutdownReceiver shutdownReceiver);

  public abstract void injectAlarmReceiver(AlarmReceiver alarmReceiver);

  public abstract ScreenComponent screenComponent();

  public abstract Set<Boolean> booleanFlags();

  public abstract ServiceComponent serviceComponent();

  /**
   * The inject overrides are final, so a subclass changes receiver injection only through the
   * abstract methods.
   */
  @Override
  public final void inject(ShutdownReceiver shutdownReceiver) {
    injectShutdownReceiver(shutdownReceiver);
  }

  @Override
  public final void inject(AlarmReceiver alarmReceiver) {
    injectAlarmReceiver(alarmReceiver);
  }

  @Override
  public final ActivityRetainedComponentBuilder retainedComponentBuilder() {
    // ScreenComponent is returned as the ActivityRetainedComponentBuilder from which each retained
    // component is started.
    return screenComponent();
  }

  @Override
  public final Set<Boolean> getDisableFragmentGetContextFix() {
    // Returned as given, with no copy or check, so its contents are whatever booleanFlags()
    // supplies.
    return booleanFlags();
  }

  @Override
  public final ServiceComponentBuilder serviceComponentBuilder() {
    return serviceComponent();
  }
}
