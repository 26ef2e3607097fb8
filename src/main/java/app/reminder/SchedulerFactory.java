/*
 * Dependency factory that hands four providers' current values to
 * WorkInitializer_Factory.newInstance. Providers are asked again on each get(), so every call
 * returns a new WorkInitializer and any sharing of its executor, store, scheduler or guard comes
 * from the providers themselves.
 */
package app.reminder;

import com.google.android.datatransport.runtime.dagger.internal.Factory;
import com.google.android.datatransport.runtime.scheduling.SchedulingModule_WorkSchedulerFactory;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer_Factory;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import javax.inject.Provider;

import java.util.concurrent.Executor;

/**
 * Provider that builds a new WorkInitializer on every get(). ListenerAdapter.execute() casts its target to
 * WorkInitializer.
 */
public final class SchedulerFactory implements Factory {
    /**
     * Supplies the executor, passed first to newInstance.
     */
    public final Provider<Executor> executorProvider;
    public final Provider<EventStore> clientProvider;
    public final Provider<WorkScheduler> reminderSchedulerProvider;
    public final Provider<SynchronizationGuard> notifierProvider;

    /**
     * The scheduler parameter is typed SchedulingModule_WorkSchedulerFactory but stored as a ReminderScheduler provider, so
     * SchedulingModule_WorkSchedulerFactory must implement Provider<WorkScheduler>.
     */
    public SchedulerFactory(Provider<Executor> executorProvider, Provider<EventStore> clientProvider,
                            SchedulingModule_WorkSchedulerFactory reminderSchedulerProvider, Provider<SynchronizationGuard> notifierProvider) {
        // Providers are only stored here; none is called until get(), so construction never
        // triggers their work.
        this.executorProvider = executorProvider;
        this.clientProvider = clientProvider;
        this.reminderSchedulerProvider = reminderSchedulerProvider;
        this.notifierProvider = notifierProvider;
    }

    @Override
    public Object get() {
        // Arguments go in newInstance's order: executor, event store, work scheduler, then
        // synchronization guard.
        return WorkInitializer_Factory.newInstance(this.executorProvider.get(), this.clientProvider.get(),
                this.reminderSchedulerProvider.get(), this.notifierProvider.get());
    }
}
