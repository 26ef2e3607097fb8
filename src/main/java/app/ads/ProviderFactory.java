/*
 * Dependency provider whose get() builds one of four objects, picked by the kind fixed at
 * construction. The four-argument constructor takes three providers and an explicit kind. The
 * two-argument constructor fixes kind 3, keeps the module as tertiary and fills secondary with
 * z_2.X. Kinds 0 and 2 build services from all three providers, kind 1 picks one of two loaders by
 * a settings flag, and the default branch builds a listener set with k_2.w.
 */
package app.ads;

import android.content.Context;

import androidx.activity.k_2;
import androidx.lifecycle.z_2;

import java.util.Set;

import config.Settings;
import core.ClientInfo;
import util.DateFormatUtil;

public final class ProviderFactory implements Provider2 {
    /**
     * Any value other than 0, 1 or 2 reaches the default branch of get(), not only 3.
     */
    public final int kind;
    /**
     * Typed Object because the two-argument constructor stores a k_2 here. Kinds 0 to 2 cast it to
     * Provider, so those kinds need the four-argument constructor.
     */
    public final Object tertiary;
    public final Provider primary;
    public final Provider secondary;

    public ProviderFactory(k_2 module, Provider provider) {
        this.kind = 3;
        this.tertiary = module;
        this.primary = provider;
        this.secondary = z_2.X;
    }

    public ProviderFactory(Provider first, Provider second, Provider third, int kind) {
        this.kind = kind;
        this.primary = first;
        this.secondary = second;
        this.tertiary = third;
    }

    @Override // app.ads.Provider2
    public final Object get() {
        switch (this.kind) {
            case 0:
                return new ContextService((Context)this.primary.provide(), (ClientInfo)this.secondary.provide(), (ServiceOptions)((Provider)this.tertiary).provide());
            case 1:
                PrimaryLoader primaryLoader = (PrimaryLoader)this.primary.provide();
                TaskExecutor executor = AdExecutors.defaultExecutor;
                DateFormatUtil.check(executor);
                // Both loaders are provided before the flag is read, so each call obtains both
                // even though only one is bound.
                SecondaryLoader secondaryLoader = (SecondaryLoader)((Provider)this.tertiary).provide();
                Flag flag = Flags.loaderSwitch;
                return ((Boolean)Settings.current.store.read(flag)).booleanValue() ? new LoaderBinding(secondaryLoader, executor) : new LoaderBinding(primaryLoader, executor);
            case 2:
                // Here tertiary must also be a ConfigProvider, and provideConfig() is called on it
                // instead of provide().
                return new RequestHandler((RequestContext)this.primary.provide(), (RequestTracker)this.secondary.provide(), ((ConfigProvider)((Provider)this.tertiary)).provideConfig());
            default:
                ListenerSource listenerSource = (ListenerSource)this.primary.provide();
                TaskExecutor taskExecutor = AdExecutors.defaultExecutor;
                DateFormatUtil.check(taskExecutor);
                Set listeners = k_2.w(listenerSource, taskExecutor);
                DateFormatUtil.check(listeners);
                return listeners;
        }
    }
}
