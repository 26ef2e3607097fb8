package app.reminder;

import java.util.concurrent.Executor;

/**
 * Provider that builds a new d5.s_2 on every get(). ListenerAdapter.a() casts its target to
 * d5.s_2.
 */
public final class SchedulerFactory implements z4.b_2 {
    public final qg.a_2<Executor> executorProvider;
    public final qg.a_2<e5.d_2> clientProvider;
    public final qg.a_2<ReminderScheduler> reminderSchedulerProvider;
    public final qg.a_2<f5.b_2> notifierProvider;

    /**
     * The scheduler parameter is typed c5.g_2 but stored as a ReminderScheduler provider, so
     * c5.g_2 must implement qg.a_2<ReminderScheduler>.
     */
    public SchedulerFactory(qg.a_2<Executor> executorProvider, qg.a_2<e5.d_2> clientProvider,
                            c5.g_2 reminderSchedulerProvider, qg.a_2<f5.b_2> notifierProvider) {
        this.executorProvider = executorProvider;
        this.clientProvider = clientProvider;
        this.reminderSchedulerProvider = reminderSchedulerProvider;
        this.notifierProvider = notifierProvider;
    }

    @Override
    public Object get() {
        return new d5.s_2(this.executorProvider.get(), this.clientProvider.get(),
                this.reminderSchedulerProvider.get(), this.notifierProvider.get());
    }
}
