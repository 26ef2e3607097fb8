/*
 * Hilt wiring for a BloodSugarBaseFragment subclass. Attaching builds a context wrapper once and
 * injects the fragment as an AddBloodSugarFragment through HostFragmentInjector, only on the first
 * attach. getContext and onGetLayoutInflater then expose the wrapper, and generatedComponent
 * lazily creates one shared component manager under a lock.
 */
package app.bloodsugar.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.content.ContextWrapper;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class ViewBindingHiltFragment<T extends ViewBinding> extends BloodSugarBaseFragment<T> implements GeneratedComponentManager<Object> {
    /**
     * Created on the first ensureContextWrapper call and reused; getContext returns it rather than
     * the base context.
     */
    public ContextWrapper contextWrapper;
    /**
     * Records whether FragmentGetContextFix is disabled. When it is, getContext returns the
     * wrapper even after the base context has become null.
     */
    public boolean contextFromBase;
    /**
     * volatile is needed for the double-checked creation in generatedComponent to publish a fully
     * built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Guards injection against the two onAttach overloads both running. Nothing here resets it, so
     * reattaching does not inject again.
     */
    public boolean injected = false;

    /**
     * Builds the wrapper and reads the flag only while no wrapper exists yet.
     */
    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFromBase = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper currentWrapper = this.contextWrapper;
        // A wrapper left from a previous attach must resolve to the same activity, or
        // IllegalStateException is thrown.
        Preconditions.checkState(currentWrapper == null || FragmentComponentManager.findActivity(currentWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // The cast of this to AddBloodSugarFragment throws ClassCastException for any subclass of
        // another class.
        if (!injected) {
            injected = true;
            ((HostFragmentInjector) generatedComponent()).inject((AddBloodSugarFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((HostFragmentInjector) generatedComponent()).inject((AddBloodSugarFragment) this);
        }
    }

    @Override
    public final Context getContext() {
        // Null is returned only when there is no base context and the fix flag is not disabled;
        // otherwise the wrapper is returned.
        if (super.getContext() == null && !contextFromBase) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Inflating through the cloned inflater gives child views the Hilt wrapper as their
        // context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Routes Hilt-annotated view models through the component and defers others to the default
        // factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // The unlocked check avoids taking the lock once the manager exists, and the locked check
        // prevents a second manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
}
