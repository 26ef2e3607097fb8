package app.reminder;

import android.content.Context;

import java.util.concurrent.Executor;

/**
 * Provider that builds a new d5.p_2 from nine providers each time get() is called.
 */
public final class MainModuleFactory implements z4.b_2 {
    public final qg.a_2<Context> contextProvider;
    public final qg.a_2<y4.e_2> databaseProvider;
    public final qg.a_2<e5.d_2> clientProvider;
    public final qg.a_2<ReminderScheduler> reminderSchedulerProvider;
    public final qg.a_2<Executor> executorProvider;
    public final qg.a_2<f5.b_2> notifierProvider;
    public final qg.a_2<g5.a_2> legacyStoreProvider;
    public final qg.a_2<g5.a_2> storeProvider;
    public final qg.a_2<e5.c_2> configProvider;

    public MainModuleFactory(qg.a_2<Context> contextProvider, qg.a_2<y4.e_2> databaseProvider,
                             qg.a_2<e5.d_2> clientProvider, c5.g_2 reminderSchedulerProvider,
                             qg.a_2<Executor> executorProvider, qg.a_2<f5.b_2> notifierProvider,
                             qg.a_2<e5.c_2> configProvider) {
        // The two store providers are not constructor arguments; they are fixed to these static
        // instances whatever the caller passes.
        g5.b_2 legacyStore = g5.b_2.a_2.a;
        g5.c_2 store = g5.c_2.a_2.a;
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
        // Each call asks every provider again. The argument order must match the d5.p_2
        // constructor.
        return new d5.p_2(this.contextProvider.get(), this.databaseProvider.get(),
                this.clientProvider.get(), this.reminderSchedulerProvider.get(),
                this.executorProvider.get(), this.notifierProvider.get(),
                this.legacyStoreProvider.get(), this.storeProvider.get(),
                this.configProvider.get());
    }
}
