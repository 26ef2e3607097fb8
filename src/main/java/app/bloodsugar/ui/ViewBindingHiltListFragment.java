/*
 * Connects a HistoryFragment subclass to Hilt. The first onAttach builds a context wrapper and
 * injects the fragment as a SugarHistoryFragment through ListFragmentInjector, once per instance.
 * The wrapper then serves as the fragment's context and its inflater's context. The component
 * manager behind injection is created lazily, under a lock, on first use of generatedComponent.
 */
package app.bloodsugar.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.ui.HistoryFragment;
import android.content.ContextWrapper;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class ViewBindingHiltListFragment<T extends ViewBinding> extends HistoryFragment<T> implements GeneratedComponentManager<Object> {
    /**
     * Wrapper made once from the base context; getContext hands it out in place of the raw
     * context.
     */
    public ContextWrapper contextWrapper;
    /**
     * True when FragmentGetContextFix is disabled, which lets getContext return the wrapper after
     * the base context has become null.
     */
    public boolean contextFromBase;
    /**
     * volatile makes the manager published by the double-checked creation in generatedComponent
     * visible to every thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Stops a second injection when both onAttach overloads run. This class never resets it, so a
     * reattach leaves the earlier injection in place.
     */
    public boolean injected = false;

    /**
     * Only the first call does any work; the wrapper and flag are then fixed for this instance.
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
        // Throws IllegalStateException when an existing wrapper came from a different activity
        // than the one attaching now.
        Preconditions.checkState(currentWrapper == null || FragmentComponentManager.findActivity(currentWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // The cast of this to SugarHistoryFragment throws ClassCastException if the subclass is of
        // another class.
        if (!injected) {
            injected = true;
            ((ListFragmentInjector) generatedComponent()).inject((SugarHistoryFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((ListFragmentInjector) generatedComponent()).inject((SugarHistoryFragment) this);
        }
    }

    @Override
    public final Context getContext() {
        // Gives null only when the base context is null and the fix flag is not disabled;
        // otherwise the wrapper is created if needed and returned.
        if (super.getContext() == null && !contextFromBase) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater carries the Hilt wrapper, so views inflated here get the same
        // injection context as the fragment.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt-annotated view models are built through the component, and others fall back to the
        // default factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: after the first creation, callers skip the lock, and the inner
        // check prevents duplicate managers.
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
