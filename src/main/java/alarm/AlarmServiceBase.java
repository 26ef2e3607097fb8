/*
 * Builds the service's dependency component lazily and injects the concrete AlarmService once in
 * onCreate, before the platform's own onCreate runs.
 */
package alarm;

import android.app.Service;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import com.torvozo.p41_bloodpressure.ui.feature.remind.alarm.AlarmService;

public abstract class AlarmServiceBase extends Service implements GeneratedComponentManager<Object> {
    public volatile ServiceComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field creates one manager even when several
        // threads ask for it at the same time.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ServiceComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        // The cast means only an AlarmService subclass can be injected here; any other subclass
        // fails with ClassCastException.
        if (!this.injected) {
            this.injected = true;
            ((AlarmServiceInjector) generatedComponent()).inject((AlarmService) this);
        }
        super.onCreate();
    }
}
