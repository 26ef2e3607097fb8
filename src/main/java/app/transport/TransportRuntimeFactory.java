/*
 * Builds a TransportRuntime from injected providers for the database helper and package name, plus
 * built-in wall clock, uptime clock and event store factories. Each get() call creates a new
 * runtime.
 */
package app.transport;

import com.google.android.datatransport.runtime.dagger.internal.Factory;
import com.google.android.datatransport.runtime.time.Clock;
import com.google.android.datatransport.runtime.time.TimeModule_EventClockFactory;
import com.google.android.datatransport.runtime.time.TimeModule_UptimeClockFactory;
import javax.inject.Provider;

public final class TransportRuntimeFactory implements Factory {
    public final Provider<DatabaseHelper> dbHelperProvider;
    public final Provider<String> packageNameProvider;
    public final Provider<Clock> wallClockProvider;
    public final Provider<Clock> uptimeClockProvider;
    public final Provider<EventStore> eventStoreProvider;

    @Override
    public final Object get() {
        Clock wall = (Clock)this.wallClockProvider.get();
        Clock uptime = (Clock)this.uptimeClockProvider.get();
        EventStore store = (EventStore)this.eventStoreProvider.get();
        Provider provider = this.dbHelperProvider;
        // The clocks, store and database helper are resolved here, but the package name provider
        // itself is handed over, which leaves its lookup to the runtime.
        return new TransportRuntime(wall, uptime, store, (DatabaseHelper)provider.get(), this.packageNameProvider);
    }

    public TransportRuntimeFactory(Provider dbHelperProvider, Provider packageNameProvider) {
        // The event clock supplies wall time and the uptime clock supplies uptime; swapping them
        // would mix up the two time bases given to the runtime.
        TimeModule_EventClockFactory wallClock = TimeModule_EventClockFactory.create();
        TimeModule_UptimeClockFactory uptimeClock = TimeModule_UptimeClockFactory.create();
        EventStoreFactory eventStoreFactory = EventStoreFactory.Holder.INSTANCE;
        this.wallClockProvider = wallClock;
        this.uptimeClockProvider = uptimeClock;
        this.eventStoreProvider = eventStoreFactory;
        this.dbHelperProvider = dbHelperProvider;
        this.packageNameProvider = packageNameProvider;
    }
}
