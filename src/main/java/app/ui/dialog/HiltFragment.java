/*
 * Gives a dialog fragment Hilt field injection: onAttach wraps the host context in a fragment
 * context wrapper, then injects once through a lazily built fragment component. getContext and the
 * layout inflater both hand out wrappers, so views inflated here resolve the fragment's component.
 * The default ViewModel factory goes through Hilt's fragment factories. Injection casts this to
 * RateUsDialogFragment, so the runtime class must be that one.
 */
package app.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;


import app.ui.BaseDialogFragment;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.Preconditions;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltFragment<T extends ViewBinding> extends BaseDialogFragment<T> implements GeneratedComponentManager<Object> {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean contextWrapperEnabled;
    public volatile FragmentComponentManager componentManager;
    /**
     * Guards the first creation of componentManager; the volatile field lets later reads skip the
     * lock.
     */
    public final Object componentLock = new Object();
    /**
     * Set before injecting, so another onAttach on this instance does not inject twice.
     */
    public boolean injected = false;

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read from the host context once, when the wrapper is first built.
            contextWrapperEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        // Marks the superclass call as done without calling it.
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper viewComponentManagerFragmentContextWrapper = this.contextWrapper;
        // Passes on the first attach, when no wrapper exists yet; fails if a retained fragment is
        // re-attached to a different activity than the one its wrapper holds.
        Preconditions.checkState(viewComponentManagerFragmentContextWrapper == null || FragmentComponentManager.findActivity(viewComponentManagerFragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((RateUsDialogInjectorComponent) generatedComponent()).injectRateUsDialog((RateUsDialogFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        final LayoutInflater layoutInflaterZ = super.onGetLayoutInflater(bundle);
        // Each call makes a new wrapper around the parent inflater, so views inflated through it
        // see the fragment's component.
        return layoutInflaterZ.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(layoutInflaterZ, this));
    }

    @Override
    public final Object generatedComponent() {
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
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((RateUsDialogInjectorComponent) generatedComponent()).injectRateUsDialog((RateUsDialogFragment) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Returns null only while the host context is absent and the flag is false; otherwise the
        // wrapper, built once, is returned.
        if (super.getContext() == null && !contextWrapperEnabled) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }
}
