/*
 * Hilt plumbing for HeartRateRestingFragment. The fragment's context is wrapped once, the
 * component manager is built lazily under a lock, and on the first attach the component is cast to
 * RestingFragmentInjector and injects the fragment. Both onAttach overloads check and set the same
 * injected flag, so injection runs once. A subclass other than HeartRateRestingFragment makes the
 * cast throw a ClassCastException.
 */
package app.heartrate.newrecord;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;


import app.ui.BaseFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class HiltRestingFragmentBase<T extends ViewBinding> extends BaseFragment<T> implements GeneratedComponentManager<Object> {
    /**
     * Made once by ensureContext and returned by getContext in place of the base context.
     */
    public ViewComponentManager.FragmentContextWrapper componentContext;
    public final Object componentLock = new Object();
    /**
     * Volatile so that the double-checked locking in generatedComponent publishes a complete
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * If true, getContext keeps handing out the wrapper after the base context becomes null.
     */
    public boolean hasParentContext;
    /**
     * Set on the first attach; later attaches see it and skip injection.
     */
    public boolean injected;

    public HiltRestingFragmentBase() {
        injected = false;
    }

    // Wraps the base context once so the fragment resolves its Hilt component through it.
    public final void ensureContext() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            hasParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = componentContext;
        // A wrapper left over from an earlier attach must belong to this same activity, or the
        // precondition throws.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        if (injected) {
            return;
        }
        injected = true;
        ((RestingFragmentInjector) generatedComponent()).inject((HeartRateRestingFragment) this);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this inflater get a context wrapped for the fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Checked once without the lock for speed and again under the lock, so only one manager is
        // ever created.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        if (injected) {
            return;
        }
        injected = true;
        ((RestingFragmentInjector) generatedComponent()).inject((HeartRateRestingFragment) this);
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Routes view-model creation through Hilt's fragment factory, with the default factory as
        // its fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Gives null while detached unless hasParentContext is set; otherwise it returns the
        // wrapper, creating it if needed.
        if (super.getContext() == null && !hasParentContext) {
            return null;
        }
        ensureContext();
        return componentContext;
    }
}
