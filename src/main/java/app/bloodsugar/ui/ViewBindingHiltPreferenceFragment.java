/*
 * Hilt wiring for a BaseFragment subclass. When it first attaches, it creates a context wrapper
 * and injects the fragment as an EditRangeFragment through ChildFragmentInjector, once per
 * instance. getContext and the layout inflater then use that wrapper. generatedComponent builds a
 * single component manager on first call, guarded by a lock.
 */
package app.bloodsugar.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.ui.BaseFragment;
import android.content.ContextWrapper;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class ViewBindingHiltPreferenceFragment<T extends ViewBinding> extends BaseFragment<T> implements GeneratedComponentManager<Object> {
    /**
     * Built from the base context once and reused; getContext returns it rather than the raw
     * context.
     */
    public ContextWrapper contextWrapper;
    /**
     * Records whether FragmentGetContextFix is disabled. When true, getContext still returns the
     * wrapper once the base context is null.
     */
    public boolean contextFromBase;
    /**
     * volatile so the manager assigned inside the locked block is seen fully built by threads that
     * skip the lock.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Ensures a single injection even though attaching calls both overloads; nothing in this class
     * resets it.
     */
    public boolean injected = false;

    /**
     * Only while the wrapper is null does this build it and read the flag; later calls return
     * without doing anything.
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
        // activity.
        Preconditions.checkState(currentWrapper == null || FragmentComponentManager.findActivity(currentWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // this is cast to EditRangeFragment, so a subclass of any other class throws
        // ClassCastException here.
        if (!injected) {
            injected = true;
            ((ChildFragmentInjector) generatedComponent()).inject((EditRangeFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((ChildFragmentInjector) generatedComponent()).inject((EditRangeFragment) this);
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only when the base context is null and the fix flag is not disabled;
        // otherwise it returns the wrapper, building it first if needed.
        if (super.getContext() == null && !contextFromBase) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The clone carries a Hilt wrapper, so views inflated here see this fragment's injection
        // context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Lets Hilt view models be created through the component, with other view models using the
        // default factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // The unlocked check avoids taking the lock after creation, and the locked recheck keeps a
        // second thread from building another manager.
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
