/*
 * Base class that adds Hilt wiring on top of BloodSugarBaseFragment. It lazily builds a context
 * wrapper and a component manager. On the first onAttach of either overload, it injects itself as
 * a BloodSugarFragment through FragmentInjector. Afterwards getContext and the layout inflater
 * both hand out the wrapper, so everything this fragment creates shares one injection context.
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

public abstract class ViewBindingHiltDialogFragment<T extends ViewBinding> extends BloodSugarBaseFragment<T> implements GeneratedComponentManager<Object> {
    /**
     * Built once from the base context and then returned by getContext in place of the raw
     * context.
     */
    public ContextWrapper contextWrapper;
    /**
     * True when FragmentGetContextFix is disabled. In that case the wrapper is still returned
     * after the base context has become null.
     */
    public boolean contextFromBase;
    /**
     * volatile is required for the double-checked creation in generatedComponent to publish a
     * complete manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Keeps injection to one run per instance, even though attaching calls both overloads. The
     * flag is never cleared in this class.
     */
    public boolean injected = false;

    /**
     * Only the first call builds the wrapper and reads the flag; later calls return without doing
     * anything.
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
        // Throws IllegalStateException if a wrapper from an earlier attach belongs to a different
        // activity than this one.
        Preconditions.checkState(currentWrapper == null || FragmentComponentManager.findActivity(currentWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // Injection casts this to BloodSugarFragment, so a subclass of any other class throws
        // ClassCastException at attach.
        if (!injected) {
            injected = true;
            ((FragmentInjector) generatedComponent()).inject((BloodSugarFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((FragmentInjector) generatedComponent()).inject((BloodSugarFragment) this);
        }
    }

    @Override
    public final Context getContext() {
        // Yields null only when the base context is null and the fix flag is not disabled;
        // otherwise returns the wrapper, building it first if needed.
        if (super.getContext() == null && !contextFromBase) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The clone carries a Hilt wrapper, so inflated views can be injected from this fragment's
        // component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Lets Hilt view models be built through the fragment's component, while others use the
        // default factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Checks once without the lock and again inside it, so at most one manager is ever
        // assigned.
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
