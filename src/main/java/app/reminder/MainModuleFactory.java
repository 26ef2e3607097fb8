/*
 * Dependency factory that assembles an Uploader from injected providers. Seven providers come from
 * the caller; the two Clock providers are created in the constructor from the time module
 * factories. Every get() builds a new Uploader, so whether its parts are shared depends on the
 * providers' own scoping.
 */
package app.reminder;

import com.google.android.datatransport.runtime.backends.BackendRegistry;
import com.google.android.datatransport.runtime.dagger.internal.Factory;
import com.google.android.datatransport.runtime.scheduling.SchedulingModule_WorkSchedulerFactory;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.datatransport.runtime.time.Clock;
import com.google.android.datatransport.runtime.time.TimeModule_EventClockFactory;
import com.google.android.datatransport.runtime.time.TimeModule_UptimeClockFactory;

import javax.inject.Provider;

import android.content.Context;

import java.util.concurrent.Executor;

/**
 * Provider that builds a new Uploader from nine providers each time get() is called.
 */
public final class MainModuleFactory implements Factory {
    /**
     * Field names do not match the held types; go by the types, which follow the Uploader
     * constructor's order.
     */
    public final Provider<Context> contextProvider;
    public final Provider<BackendRegistry> databaseProvider;
    public final Provider<EventStore> clientProvider;
    /**
     * Declared as a WorkScheduler provider; the constructor accepts only
     * SchedulingModule_WorkSchedulerFactory for it.
     */
    public final Provider<WorkScheduler> reminderSchedulerProvider;
    public final Provider<Executor> executorProvider;
    public final Provider<SynchronizationGuard> notifierProvider;
    /**
     * Holds the event clock provider created in the constructor.
     */
    public final Provider<Clock> legacyStoreProvider;
    /**
     * Holds the uptime clock provider created in the constructor.
     */
    public final Provider<Clock> storeProvider;
    public final Provider<ClientHealthMetricsStore> configProvider;

    /**
     * The caller supplies no clocks; the seventh and eighth Uploader arguments are fixed to the
     * event clock then the uptime clock.
     */
    public MainModuleFactory(Provider<Context> contextProvider, Provider<BackendRegistry> databaseProvider,
                             Provider<EventStore> clientProvider, SchedulingModule_WorkSchedulerFactory reminderSchedulerProvider,
                             Provider<Executor> executorProvider, Provider<SynchronizationGuard> notifierProvider,
                             Provider<ClientHealthMetricsStore> configProvider) {
        // The event clock must go to legacyStoreProvider and the uptime clock to storeProvider;
        // swapping them would swap the two Clock arguments of Uploader without a compile error,
        // since both fields are typed Provider<Clock>.
        TimeModule_EventClockFactory legacyStore = TimeModule_EventClockFactory.create();
        TimeModule_UptimeClockFactory store = TimeModule_UptimeClockFactory.create();
        this.contextProvider = contextProvider;
        this.databaseProvider = databaseProvider;
        this.clientProvider = clientProvider;
        this.reminderSchedulerProvider = reminderSchedulerProvider;
        this.executorProvider = executorProvider;
        this.notifierProvider = notifierProvider;
        this.legacyStoreProvider = legacyStore;
        this.storeProvider = store;
        this.configProvider = configProvider;
    }

    @Override
    public Object get() {
        // Each call asks every provider again. The argument order must match the Uploader
        // constructor.
        return new Uploader(this.contextProvider.get(), this.databaseProvider.get(),
                this.clientProvider.get(), this.reminderSchedulerProvider.get(),
                this.executorProvider.get(), this.notifierProvider.get(),
                this.legacyStoreProvider.get(), this.storeProvider.get(),
                this.configProvider.get());
    }
}
